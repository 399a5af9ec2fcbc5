/*
 * Declares Retrofit endpoints for push-device registration, stored push notifications and per-user
 * push settings. Each method takes a Continuation and completes with an ApiResult whose error side
 * is a BaseResponse. Device calls sit under auth/pushdevice, notification calls under
 * auth/pushnotification and settings under auth/pushSettings. The headers differ by group: device
 * calls and both deletions send Accept with api-version 2.0, the notification listing sends
 * Content-type with 3.0, and the settings calls send Content-type with 4.0.
 */
package app.messaging.api;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;

import app.network.ApiResult;

import at.post.messaging.api.model.PushNotifications;
import at.post.messaging.api.model.PushRequest;
import at.post.messaging.api.model.PushResponse;
import at.post.messaging.api.model.PushSettingsResponse;
import at.post.network.api.model.BaseResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PushApi {
  /**
   * Deletes under pushnotification/devices and yields Unit, unlike unregister, which uses
   * the pushdevice path and yields a PushResponse.
   */
  @DELETE("auth/pushnotification/devices/{registrationKey}") @Headers(
      "Accept: application/json; charset=utf-8; api-version=2.0") Object deleteAllPushNotifications(
      @Path("registrationKey") @NotNull String str, @NotNull Continuation<? super ApiResult<Unit, BaseResponse>> continuation);

  /**
   * PUT changes a device named by its registration key; registerToken POSTs with no key in
   * the path.
   */
  @Headers("Accept: application/json; charset=utf-8; api-version=2.0") @PUT("auth/pushdevice/{registrationKey}")
  Object updateToken(@Path("registrationKey") @NotNull String str2, @Body @NotNull PushRequest pushRequest,
      @NotNull Continuation<? super ApiResult<PushResponse, BaseResponse>> continuation);

  /**
   * Sends the request as the body to the bare collection path.
   */
  @Headers("Accept: application/json; charset=utf-8; api-version=2.0") @POST("auth/pushdevice")
  Object registerToken(@Body @NotNull PushRequest pushRequest,
      @NotNull Continuation<? super ApiResult<PushResponse, BaseResponse>> continuation);

  /**
   * Uses the same path as updateToken but with DELETE and no body, and it replies with a
   * PushResponse.
   */
  @DELETE("auth/pushdevice/{registrationKey}") @Headers(
      "Accept: application/json; charset=utf-8; api-version=2.0") Object unregister(
      @Path("registrationKey") @NotNull String str,
      @NotNull Continuation<? super ApiResult<PushResponse, BaseResponse>> continuation);

  /**
   * This is the only parameter marked Nullable, and its segment is named pushToken rather than
   * registrationKey. Retrofit still rejects a null path value when it builds the request.
   */
  @GET("auth/pushdevice/{pushToken}") @Headers(
      "Accept: application/json; charset=utf-8; api-version=2.0") Object getRegistration(
      @Path("pushToken") @Nullable String str,
      @NotNull Continuation<? super ApiResult<PushResponse, BaseResponse>> continuation);

  /**
   * The id goes directly under auth/pushnotification, with no devices/ segment before it.
   */
  @DELETE("auth/pushnotification/{notificationId}") @Headers(
      "Accept: application/json; charset=utf-8; api-version=2.0") Object deletePushNotification(
      @Path("notificationId") @NotNull String str, @NotNull Continuation<? super ApiResult<Unit, BaseResponse>> continuation);

  /**
   * Uses the same template as deletePushNotification, so one segment names a device here but a
   * notification there. It sends a Content-type header on a GET that has no body.
   */
  @GET("auth/pushnotification/{registrationKey}") @Headers(
      "Content-type: application/json; charset=utf-8; api-version=3.0") Object getPushNotifications(
      @Path("registrationKey") @NotNull String str,
      @NotNull Continuation<? super ApiResult<PushNotifications, BaseResponse>> continuation);

  /**
   * language is sent in the query string, as in auth/pushSettings?language=de.
   */
  @Headers("Content-type: application/json; charset=utf-8; api-version=4.0") @GET("auth/pushSettings")
  Object getUserPushSettings(@Query("language") @NotNull String str,
      @NotNull Continuation<? super ApiResult<PushSettingsResponse, BaseResponse>> continuation);

  /**
   * Sends back the same PushSettingsResponse type that getUserPushSettings returns, and expects
   * that type in the reply.
   */
  @Headers("Content-type: application/json; charset=utf-8; api-version=4.0") @PUT("auth/pushSettings")
  Object setPushSettings(@Body @NotNull PushSettingsResponse pushSettingsResponse,
      @NotNull Continuation<? super ApiResult<PushSettingsResponse, BaseResponse>> continuation);
}
