package com.evvotro.tellotalksdk.network;

import com.evvotro.tellotalksdk.entities.Department;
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

/**
 * The chat server's REST calls that TelloApiClient makes. Every call carries the project's access
 * key; calls for a signed-in user also carry its access token.
 */
public interface TelloApiService {
    @POST("api/v1/profile/register")
    Call<Object> register(@Header("accessKey") String accessKey, @Body RegistrationInfo registrationInfo);

    @POST("api/v1/profile/login")
    Call<ResponseBody> login(@Header("accessKey") String accessKey, @Body Map<String, String> body);

    @GET("api/v1/profile/{profileId}")
    Call<Object> getProfile(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                            @Path("profileId") String profileId);

    @POST("api/v1/profile/verify")
    Call<StatusResponse> verifyAccount(@Header("accessKey") String accessKey, @Body Map<String, String> body);

    @POST("api/v1/profile/logoff")
    Call<StatusResponse> logOff(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                                @Body Map<String, String> body);

    @POST("api/v1/profile/token")
    Call<Void> registerToken(@Header("accessKey") String accessKey, @Header("authToken") String authToken,
                             @Body TokenAPIRequest body);

    @POST("api/v1/client/token")
    Call<ResponseBody> sendTokenToClient(@Header("accessKey") String accessKey, @Body Map<String, String> body);

    @GET("api/v1/departments")
    Call<List<Department>> getDepartments(@Header("accessKey") String accessKey, @Header("authToken") String authToken);
}
