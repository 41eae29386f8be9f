package com.nortetia.device.moudle.bean;

import java.util.List;

/**
 * Reply of the home modules call. message is set when success is false.
 */
public class SecondBean {
    private boolean success;
    private String message;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One module: code picks its icon, name is its label, target is the page it opens.
     */
    public static class DataBean {
        private String code;
        private String name;
        private String target;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getTarget() {
            return target;
        }
    }
}
