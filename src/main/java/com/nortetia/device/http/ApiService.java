package com.nortetia.device.http;

import com.nortetia.device.base.BaseResponse;
import com.nortetia.device.moudle.bean.FirstAuthorityBean;
import com.nortetia.device.moudle.bean.LoginBean;
import com.nortetia.device.moudle.bean.LoginOut;
import com.nortetia.device.moudle.bean.SecondBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The server's API. Paths are relative to ApiUrl.BASE_URL; the two methods with @Url take the
 * full address from the caller.
 */
public interface ApiService {

    //登录，body 为 "username=..&password=.."
    @POST("api/login")
    Observable<LoginBean> login(@Body RequestBody body);

    //首页模块
    @GET("api/modules")
    Observable<SecondBean> modules(@Header("token") String token);

    //退出登录，token 为 "Bearer  " + token
    @POST("api/logout")
    Observable<LoginOut> logout(@Header("Authorization") String token);

    //监控列表
    @GET
    Observable<BaseResponse<List<FirstAuthorityBean>>> GetScadaListByAuthority(@Url String url);

    //修改密码
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> updatePwd(@Url String url, @FieldMap Map<String, String> params);
}
