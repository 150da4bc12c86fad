/*
 * Declares the backend endpoints as a Retrofit service; a proxy from
 * ApiClient.getClient().create(ApiInterface.class) turns each method into an HTTP request. Each
 * path is a String constant placed just above its method and used in the annotation, and it is
 * resolved against Constant.BaseUrl. FormUrlEncoded POST methods send each Field parameter as a
 * form field, while the GET methods take no parameters. Gson turns the response body into the
 * declared model type. Most account-related calls carry a user_id and token pair.
 */
package com.cyneno.awalsat7aclient.RestFul;

import com.cyneno.awalsat7aclient.Model.AboutModel;
import com.cyneno.awalsat7aclient.Model.ActiveCodeModel;
import com.cyneno.awalsat7aclient.Model.AskOrderModel;
import com.cyneno.awalsat7aclient.Model.ContactUsModel;
import com.cyneno.awalsat7aclient.Model.MakeOrderModel;
import com.cyneno.awalsat7aclient.Model.OrdersModel;
import com.cyneno.awalsat7aclient.Model.QuestionsModel;
import com.cyneno.awalsat7aclient.Model.SocialMediaModel;
import com.cyneno.awalsat7aclient.Model.UserModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {


    /**
     * A constant and a method can share the name Login because Java keeps fields and methods in
     * separate namespaces.
     */
    String Login="login";
    @FormUrlEncoded
    @POST(Login)
    Call<UserModel> Login(@Field("mobile") String mobile,
                          @Field("type") String type, @Field("notif_token") String notif_token);


    String Active_mobile="active_mobile";
    /**
     * Here user_id is a String while other endpoints take int, but form encoding writes both as
     * text, so the request body looks the same.
     */
    @FormUrlEncoded
    @POST(Active_mobile)
    Call<ActiveCodeModel> Activation(@Field("code") String code,
                                     @Field("user_id") String user_id,
                                     @Field("token") String token);



    String ContactUS = "contact_us";

    /**
     * The order of POST and FormUrlEncoded does not matter to Retrofit.
     */
    @POST(ContactUS)
    @FormUrlEncoded
    Call<ContactUsModel> ContactUS(@Field("title" ) String title,
                                   @Field("message") String message,
                                   @Field("user_id") String user_id ,
                                   @Field("token") String token);



    String Join="join";
    /**
     * Join reads into AboutModel, the same type as AboutApp, so both responses must fit that
     * shape.
     */
    @GET(Join)
    Call<AboutModel> Join();



    String About="about";
    @GET(About)
    Call<AboutModel> AboutApp();


    String Questions="questions";
   /**
    * The response must be a JSON array for Gson to build the ArrayList.
    */
   @POST(Questions)
    @FormUrlEncoded
    Call<ArrayList<QuestionsModel>> Questions(@Field("user_id") int user_id, @Field("token") String token);



    /**
     * type is sent as an int, which Retrofit writes as its decimal text.
     */
    String SocialMedia="social_media";
    @POST(SocialMedia)
    @FormUrlEncoded
    Call<SocialMediaModel> SocialMedia(@Field("type") int type);




    /**
     * The slashes make this a nested path appended to the base URL, giving base +
     * "order/client/order".
     */
    String Orders="order/client/order";
    @POST(Orders)
    @FormUrlEncoded
    Call<ArrayList<OrdersModel>> Orders(@Field("user_id") int user_id, @Field("token") String token);
    

    String CREATEORDER="order/create";
    /**
     * Retrofit writes numeric fields with their toString form, so a lat of 30.5 is sent as "30.5".
     * The keys goint_to_lat and goint_to_lng must match the server exactly.
     */
    @POST(CREATEORDER)
    @FormUrlEncoded
    Call<MakeOrderModel> CREATEORDER(@Field("user_id") int user_id,
                                     @Field("token") String token,
                                     @Field("payment") String payment,
                                     @Field("service") String service,
                                     @Field("lat") double lat,
                                     @Field("lng") double lng,
                                     @Field("serial") String serial,
                                     @Field("driver_id") int driver_id,
                                     @Field("goint_to_lat") double goint_to_lat,
                                     @Field("goint_to_lng") double goint_to_lng);



    /**
     * Sends the same leading fields as CREATEORDER but no driver_id or destination.
     */
    String ASKORDER="order/ask_order";
    @POST(ASKORDER)
    @FormUrlEncoded
    Call<AskOrderModel> AskOrder(@Field("user_id") int user_id,
                                 @Field("token") String token,
                                 @Field("payment") String payment,
                                 @Field("service") String service,
                                 @Field("lat") double lat,
                                 @Field("lng") double lng,
                                 @Field("serial") String serial);

}
