package Retrofit;

import com.solmetia.vts.Adsplash.AdHeader;
import com.solmetia.vts.Adsplash.AdListHeader;
import com.solmetia.vts.Adsplash.PhadClicked;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * The ad network (base URL set in GlobalApp). Same convention as RestService: a form POST to
 * /<method name>.
 */
public interface AdNetService {

    @FormUrlEncoded
    @POST("/getAd")
    void getAd(@Field("adKey") String adKey,
            @Field("screen") String screen,
            @Field("flag") String flag,
            @Field("screenType") String screenType,
            Callback<AdHeader> callback);

    @FormUrlEncoded
    @POST("/getSliderAd")
    void getSliderAd(@Field("adKey") String adKey,
            @Field("screen") String screen,
            @Field("flag1") String flag1,
            @Field("flag2") String flag2,
            @Field("flag3") String flag3,
            @Field("screenType") String screenType,
            @Field("slider") String slider,
            Callback<AdListHeader> callback);

    @FormUrlEncoded
    @POST("/contactClicked")
    void contactClicked(@Field("user") String user,
            @Field("adID") String adID,
            Callback<PhadClicked> callback);
}
