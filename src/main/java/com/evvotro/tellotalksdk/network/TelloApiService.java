/*
 * Declares the chat server's endpoints. Each returns a Retrofit Call that the client enqueues.
 * Relative paths such as "api/v1/departments" resolve against the slash-terminated base URL the
 * client builds. The reply type follows how much the client reads: Void or ResponseBody where only
 * the status or raw bytes matter, StatusResponse for yes-or-no answers, typed classes where fields
 * are read, and Object where Gson fills in generic maps and lists.
 */
package com.evvotro.tellotalksdk.network;

import com.evvotro.tellotalksdk.entities.Department;
import com.evvotro.tellotalksdk.network.module.ChatRequestResponse;
import com.evvotro.tellotalksdk.network.module.FormDataResponse;
import com.evvotro.tellotalksdk.network.module.FormSubmitRequest;
import com.evvotro.tellotalksdk.network.module.MessageAck;
import com.evvotro.tellotalksdk.network.module.MessageReceipt2;
import com.evvotro.tellotalksdk.network.module.MessagesResponse;
import com.evvotro.tellotalksdk.network.module.RatingRequest;
import com.evvotro.tellotalksdk.network.module.RegistrationInfo;
import com.evvotro.tellotalksdk.network.module.StatusResponse;
import com.evvotro.tellotalksdk.network.module.TokenAPIRequest;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The chat server's REST calls that TelloApiClient makes. Every call carries the project's access
 * key; calls for a signed-in user also carry its access token.
 */
public interface TelloApiService {
    /**
     * No auth token is sent, since the user has none before registering. The untyped reply is what
     * saveRegistrationResponse stores as JSON.
     */
    @POST("api/v1/profile/register")
    Call<Object> register(@Header("accessKey") String accessKey, @Body RegistrationInfo registrationInfo);

    /**
     * The reply comes back as an unparsed ResponseBody, so the callback handles the raw body
     * itself.
     */
    @POST("api/v1/profile/login")
    Call<ResponseBody> login(@Header("accessKey") String accessKey, @Body Map<String, String> body);

    /**
     * The profile id fills the path segment, and Retrofit percent-encodes it there.
     */
    @GET("api/v1/profile/{profileId}")
    Call<Object> getProfile(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                            @Path("profileId") String profileId);

    /**
     * Like registration and client token, this call carries only the access key.
     */
    @POST("api/v1/profile/verify")
    Call<StatusResponse> verifyAccount(@Header("accessKey") String accessKey, @Body Map<String, String> body);

    @POST("api/v1/profile/logoff")
    Call<StatusResponse> logOff(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                @Body Map<String, String> body);

    /**
     * Void means only the status code of the reply can be read.
     */
    @POST("api/v1/profile/token")
    Call<Void> registerToken(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                             @Body TokenAPIRequest body);

    /**
     * There is no authToken header here, so the call works with the access key alone.
     */
    @POST("api/v1/client/token")
    Call<ResponseBody> sendTokenToClient(@Header("accessKey") String accessKey, @Body Map<String, String> body);

    /**
     * The list is typed so the client can store the departments without further parsing.
     */
    @GET("api/v1/departments")
    Call<List<Department>> getDepartments(@Header("accessKey") String accessKey, @Header("authToken") String authToken);

    @POST("api/v1/chat/rating")
    Call<ResponseBody> sendRating(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                  @Body RatingRequest body);

    /**
     * Ride ratings post a string map to their own path instead of the typed RatingRequest.
     */
    @POST("api/v1/ride/rating")
    Call<ResponseBody> sendRideRating(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                      @Body Map<String, String> body);

    @POST("api/v1/chat/end")
    Call<ResponseBody> endWebChat(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                  @Body Map<String, String> body);

    /**
     * The form token is placed in the path and percent-encoded.
     */
    @GET("api/v1/form/{token}")
    Call<FormDataResponse> getFormData(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                       @Path("token") String token);

    /**
     * The reply is a typed ChatRequestResponse carrying the id of the chat the server opened.
     */
    @POST("api/v1/chat/request")
    Call<ChatRequestResponse> submitChatRequestForm(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                                    @Body FormSubmitRequest body);

    @POST("api/v1/messages/receipts")
    Call<Object> sendMessageReceipts(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                     @Body List<MessageReceipt2> receipts);

    /**
     * The server answers with receipts of the same class that was sent, which the client uses to
     * mark messages as read.
     */
    @POST("api/v1/messages/read")
    Call<List<MessageReceipt2>> updateReadStatuses(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                                   @Body List<MessageReceipt2> receipts);

    /**
     * Chatbot sends and web sends both return a MessageAck, from which the client stores the
     * message status.
     */
    @POST("api/v1/messages/chatbot")
    Call<MessageAck> sendChatbotMessage(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                        @Body Map<String, String> body);

    @POST("api/v1/messages/web")
    Call<MessageAck> sendWebMessage(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                    @Body Map<String, String> body);

    /**
     * The profile id goes in the path and the chat id in the query string, for example
     * "?chatId=7".
     */
    @GET("api/v1/messages/{profileId}")
    Call<MessagesResponse> getMessages(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                       @Path("profileId") String profileId, @Query("chatId") String chatId);

    /**
     * The confirmation posts the profile and chat id and gets a StatusResponse back.
     */
    @POST("api/v1/messages/sync")
    Call<StatusResponse> confirmConversationSync(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                                 @Body Map<String, String> body);
}
