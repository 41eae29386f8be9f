package com.nortetia.device.moudle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One monitoring group: a label, a picture url and its child pages. Serializable because the
 * screens pass the children in intents.
 */
public class FirstAuthorityBean implements Serializable {
    private String label;
    private String pic;
    private List<ChildBean> child;

    public String getLabel() {
        return label;
    }

    public String getPic() {
        return pic;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean implements Serializable {
        private String label;
        private String href;

        public String getLabel() {
            return label;
        }

        public String getHref() {
            return href;
        }
    }
}
