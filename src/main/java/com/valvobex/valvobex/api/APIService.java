/*
 * Declares the backend HTTP endpoints as a Retrofit interface. Each method pairs one relative path
 * and HTTP verb with a request type and a response type, and nothing is sent until the caller
 * executes or enqueues the returned Call. Almost every endpoint sends the session value in a
 * "token" header. The three auth methods send no header at all, and checkPayment puts its token
 * into the path and sends an Authorization header instead. Bodies are either model objects or
 * plain maps whose key names the caller must supply.
 */
package com.valvobex.valvobex.api;

import app.api.model.AddCommandRequest;
import app.api.model.AddCommandResponse;
import app.api.model.AddCouponRequest;
import app.api.model.AddCouponResponse;
import app.api.model.AllCategoriesRequest;
import app.api.model.AllCategoriesResponse;
import app.api.model.AllOffersIn;
import app.api.model.AllOffersOut;
import app.api.model.CommonInput;
import app.api.model.CouponsListIn;
import app.api.model.ConvertFidOut;
import app.api.model.DetailCouponIn;
import app.api.model.DetailCouponResponse;
import app.api.model.GetAddressesIn;
import app.api.model.GetCguIn;
import app.api.model.GetContactIn;
import app.api.model.GetGovByOffersIn;
import app.api.model.GetOfferDetailsIn;
import app.api.model.GetOfferDetailsOut;
import app.api.model.GetOuiCashIn;
import app.api.model.GetPointsFidIn;
import app.api.model.GetProfilIn;
import app.api.model.GetProfilOut;
import app.api.model.GovernmentsIn;
import app.api.model.LoginProcessOut;
import app.api.model.OfferFilterRequest;
import app.api.model.OperatorsResponse;
import app.api.model.PayedOfferDetailsResponse;
import app.api.model.PubsIn;
import app.api.model.RefreshTokenRequest;
import app.api.model.RegisterProcessRequest;
import app.api.model.RegisterProcessResponse;
import app.api.model.SearchOut;
import app.api.model.TotalOffersCountIn;
import app.api.model.UpdatePassOut;
import app.api.model.UpdateProfilOut;
import app.api.model.UpdateSettingsOut;
import app.api.model.VillesIn;
import app.model.PayCheckResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.Map;

/**
 * Retrofit builds the implementation at runtime from these annotations, so each path string is the
 * only link to the server. The paths are relative and resolve against the base URL of the Retrofit
 * instance that creates this interface, and Retrofit requires that base URL to end in a slash.
 */
public interface APIService {

    @GET("getCategories")
    @Headers("Content-Type: application/json")
    Call<AllCategoriesResponse> getCategories(@Header("token") String authString);

    @Headers("Content-Type: application/json")
    @POST("getMyCategories")
    Call<AllCategoriesResponse> getMyCategories(@Header("token") String n_token, @Body Map<String, Integer> mapCount);


    @Headers("Content-Type: application/json")
    @POST("refreshCategories")
    Call<CommonInput> refreshCategories(@Header("token") String n_token, @Body AllCategoriesRequest n_ca);


    /**
     * The "v2/" prefix is part of the relative path, so it resolves under the same base URL as the
     * unprefixed endpoints. getSearchOffers, getFavoris and getFilteredOffers reply with the same
     * AllOffersIn type as this one.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/getOffres")
    Call<AllOffersIn> getAllOffers(@Header("token") String n_token, @Body AllOffersOut n_ao);


    @Headers("Content-Type: application/json")
    @POST("getAddressesByOffre")
    Call<GetAddressesIn> getAddresses(@Header("token") String n_token, @Body GetOfferDetailsOut n_ao);


    @Headers("Content-Type: application/json")
    @POST("getPoint")
    Call<GetPointsFidIn> getPointsFid(@Header("token") String n_token);

    @Headers("Content-Type: application/json")
    @POST("update_fid")
    Call<GetPointsFidIn> updatePointsFid(@Header("token") String n_token);

    @Headers("Content-Type: application/json")
    @POST("get_info_points")
    Call<GetOuiCashIn> getPointsInfo(@Header("token") String n_token);


    @Headers("Content-Type: application/json")
    @POST("convertOuiCashToSoldeMobile")
    Call<CommonInput> convertRecharge(@Header("token") String n_token, @Body Map<String, Object> n_mapinfo);


    @Headers("Content-Type: application/json")
    @POST("vue_notification")
    Call<CommonInput> seenPush(@Header("token") String n_token, @Body Map<String, Integer> mapCount);

    @Headers("Content-Type: application/json")
    @POST("pubs")
    Call<PubsIn> getPubs(@Header("token") String n_token, @Body AllOffersOut n_pub);


    @Headers("Content-Type: application/json")
    @POST("pubs/add-click")
    Call<CommonInput> addSeenPub(@Header("token") String n_token, @Body Map<String, Integer> mapCount);


    @Headers("Content-Type: application/json")
    @POST("get_profil")
    Call<GetProfilIn> getProfil(@Header("token") String n_token, @Body GetProfilOut n_prof);

    @Headers("Content-Type: application/json")
    @POST("update_profil")
    Call<CommonInput> updateProfil(@Header("token") String n_token, @Body UpdateProfilOut n_upr);

    @GET("get_contact")
    @Headers("Content-Type: application/json")
    Call<GetContactIn> getContact(@Header("token") String n_token);

    @GET("get_about_us")
    @Headers("Content-Type: application/json")
    Call<GetCguIn> getAboutUs(@Header("token") String n_token);

    @GET("get_cgu")
    @Headers("Content-Type: application/json")
    Call<GetCguIn> getCGU(@Header("token") String n_token);

    /**
     * Unlike its neighbours, this method declares no static Content-Type header, so the only
     * content type sent is the one the converter attaches to the request body.
     */
    @POST("update_notif_params")
    Call<CommonInput> updateSettings(@Header("token") String n_token, @Body UpdateSettingsOut n_upr);

    @Headers("Content-Type: application/json")
    @POST("update_password")
    Call<CommonInput> updatePassword(@Header("token") String n_token, @Body UpdatePassOut n_up);


    @Headers("Content-Type: application/json")
    @POST("v2/get_search")
    Call<AllOffersIn> getSearchOffers(@Header("token") String n_token, @Body SearchOut n_search);


    @GET("getGovernorats")
    @Headers("Content-Type: application/json")
    Call<GovernmentsIn> getGovernorats(@Header("token") String n_token);

    @Headers("Content-Type: application/json")
    @POST("getVillesByGov")
    Call<VillesIn> getVilles(@Header("token") String n_token, @Body Map<String, Integer> countMap);


    @Headers("Content-Type: application/json")
    @POST("v2/addCommande")
    Call<AddCommandResponse> addPayCommand(@Header("token") String n_token, @Body AddCommandRequest n_addCom);

    @Headers("Content-Type: application/json")
    @POST("v2/validatePayment")
    Call<AddCommandResponse> validatePayment(@Header("token") String n_token, @Body Map<String, Integer> sequenceMap);


    @Headers("Content-Type: application/json")
    @POST("add_favoris")
    Call<CommonInput> addFavoris(@Header("token") String n_token, @Body Map<String, Integer> offerMap);

    @Headers("Content-Type: application/json")
    @POST("v2/getFavoris")
    Call<AllOffersIn> getFavoris(@Header("token") String n_token, @Body AllOffersOut favForm);


    @Headers("Content-Type: application/json")
    @POST("v2/get_offre_details")
    Call<GetOfferDetailsIn> getOfferDetails(@Header("token") String n_token, @Body GetOfferDetailsOut detForm);

    @Headers("Content-Type: application/json")
    @POST("refresh_token")
    Call<CommonInput> refreshToken(@Header("token") String n_token, @Body RefreshTokenRequest ref_token);


    /**
     * login, register and forgotPassword take no token header, so they are the calls that can run
     * before any token is held. login and register share RegisterProcessResponse as their reply
     * type.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/login")
    Call<RegisterProcessResponse> login(@Body LoginProcessOut form);

    @Headers("Content-Type: application/json")
    @POST("auth/register")
    Call<RegisterProcessResponse> register(@Body RegisterProcessRequest form);

    @Headers("Content-Type: application/json")
    @POST("auth/forget_pwd")
    Call<CommonInput> forgotPassword(@Body Map<String, String> mapEmail);


    @GET("getGovByOffres")
    @Headers("Content-Type: application/json")
    Call<GetGovByOffersIn> getGovsByOffers(@Header("token") String n_token);


    /**
     * getFilteredOffers and getFilteredOffersCount take the same OfferFilterRequest, so one filter
     * object can request both a page of results and their total count.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/get_offres_filter")
    Call<AllOffersIn> getFilteredOffers(@Header("token") String n_token, @Body OfferFilterRequest n_offer_fir);

    @Headers("Content-Type: application/json")
    @POST("v2/get_total_offres_filtred")
    Call<TotalOffersCountIn> getFilteredOffersCount(@Header("token") String n_token, @Body OfferFilterRequest n_offer_fir);


    @Headers("Content-Type: application/json")
    @POST("v2/get_my_coupons")
    Call<CouponsListIn> getListCoupon(@Header("token") String n_token, @Body Map<String, Integer> formMap);


    @GET("{token}/check")
    @Headers("Content-Type: application/json")
    Call<PayCheckResult> checkPayment(@Path("token") String token, @Header("Authorization") String pKey);

    @Headers("Content-Type: application/json")
    @POST("GetCouponDetails")
    Call<DetailCouponIn> getCouponDetails(@Header("token") String n_token, @Body Map<String, Integer> formMap);

    /**
     * This method posts the same kind of map as getCouponDetails but to a different path, and it
     * is parsed into DetailCouponResponse instead of DetailCouponIn. The caller chooses the reply
     * shape by choosing the method.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/GetCouponDetails")
    Call<DetailCouponResponse> getNewCouponDetails(@Header("token") String n_token, @Body Map<String, Integer> formMap);


    @Headers("Content-Type: application/json")
    @POST("v2/get_articles")
    Call<PayedOfferDetailsResponse> getPayedOfferDetails(@Header("token") String n_token, @Body GetOfferDetailsOut infoForm);


    @Headers("Content-Type: application/json")
    @POST("becomePartner")
    Call<CommonInput> addPartner(@Header("token") String n_token, @Body Map<String, String> formMap);


    @Headers("Content-Type: application/json")
    @POST("delete_my_coupon")
    Call<CommonInput> deleteCoupon(@Header("token") String n_token, @Body Map<String, Integer> formMap);


    @Headers("Content-Type: application/json")
    @POST("add_coupon")
    Call<AddCouponResponse> addCoupon(@Header("token") String n_token, @Body AddCouponRequest form);


    @Headers("Content-Type: application/json")
    @POST("v2/get_history_coupons")
    Call<CouponsListIn> getCouponsHistory(@Header("token") String n_token, @Body Map<String, Integer> formMap);


    @Headers("Content-Type: application/json")
    @POST("convertPointFid")
    Call<CommonInput> convertFidPoint(@Header("token") String n_token, @Body ConvertFidOut coupForm);

    @GET("getOperator")
    @Headers("Content-Type: application/json")
    Call<OperatorsResponse> getOperators(@Header("token") String accessToken);


}
