/*
 * Drives the relogin flow for users who signed in on this device before. It holds the list of
 * those users in LiveData, asks the server to delete an entry, and requests a relogin that, on
 * success, fetches the profile and republishes it as a login response. Each network flow is
 * collected on the IO dispatcher, and every LiveData write switches to Main. requestUserData runs
 * only after requestRelogin has produced a user id and token. Members not declared here, such as
 * phoneNumber, errorLiveData and loginLiveData, carry results to observers alongside this class's
 * own state.
 */
package com.valsato.pk.authentication.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valsato.pk.authentication.PreviousUser
import com.valsato.pk.dal.dataclass.ResponseState
import com.valsato.pk.dal.dataclass.response.authentication.ReloginResponse
import com.valsato.pk.models.data.User
import com.valsato.pk.models.response.GetProfileResponse
import com.valsato.pk.models.response.LoginResponse
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.usecases.authentications.ReloginDeleteUseCaseImpl
import com.valsato.pk.usecases.authentications.ReloginUseCaseImpl
import com.valsato.pk.usecases.profile.GetProfileUseCaseImpl
import com.valsato.pk.utils.ValsatoUtils
import com.google.gson.Gson
import extensions.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import users.PreviousUsersUseCase

class LoginViewModel : AuthenticationViewModel() {
    private val profileUseCase = GetProfileUseCaseImpl(userRepository)
    private val previousUsersUseCase = PreviousUsersUseCase(userRepository)
    private val reloginUseCase = ReloginUseCaseImpl(authenticatorTypesRepository)
    private val removeUserUseCase = ReloginDeleteUseCaseImpl(authenticatorTypesRepository)

    private val previousUsersState = MutableLiveData<MutableList<PreviousUser>?>(null)
    private val previousUsersLiveData: LiveData<MutableList<PreviousUser>?> = previousUsersState
    private val reloginState = MutableLiveData<ResponseState<ReloginResponse>?>(null)
    private val selectedPreviousUser = MutableLiveData<PreviousUser?>()
    private val profileState = MutableLiveData<ResponseState<GetProfileResponse>?>(null)

    /**
     * Launches on Main because setValue must run on the main thread, so callers on any dispatcher
     * can use it.
     */
    fun updatePreviousUsers(list: MutableList<PreviousUser>?) = viewModelScope.launch(Dispatchers.Main) {
        previousUsersState.setValue(list)
    }

    fun savePreviousUsers() {
        previousUsersUseCase.savePreviousUsers(otpCallback)
    }

    fun getSelectedPreviousUser(): LiveData<PreviousUser?> = selectedPreviousUser

    /**
     * The when branches compare the argument with the LiveData instances the getters return, so a
     * caller resets one state by passing back the exact object it observes. Any other value leaves
     * these fields untouched.
     */
    override fun clearLiveDataFor(data: Any) {
        super.clearLiveDataFor(data)
        when (data) {
            getReloginState() -> {
                reloginState.value = null
            }

            getProfileState() -> {
                profileState.value = null
            }

            getSelectedPreviousUser() -> {
                selectedPreviousUser.value = null
            }
        }
    }

    fun getPreviousUsers(): LiveData<MutableList<PreviousUser>?> = previousUsersLiveData

    fun getProfileState(): LiveData<ResponseState<GetProfileResponse>?> = profileState

    fun getReloginState(): LiveData<ResponseState<ReloginResponse>?> = reloginState

    fun removeUser(previousUser: PreviousUser) = viewModelScope.launch(Dispatchers.IO) {
        // Non-Pakistan numbers are built from the country phone code after removePlusSign,
        // followed by the stored phone with leading and trailing whitespace and control characters
        // trimmed. Pakistan numbers go through formatPhoneForLogin instead.
        val phone = countryModel.phoneCode.run {
            if (isNonPakistanCountry()) {
                ValsatoUtils.removePlusSign(this) + previousUser.phone.trim { it <= ' ' }
            } else {
                ValsatoUtils.formatPhoneForLogin(previousUser.phone)
            }
        }
        // The non-null assertion throws if the built phone is null, which ends this coroutine
        // before the delete request is sent.
        phoneNumber = phone!!
        removeUserUseCase.requestDeleteRelogin(phone, previousUser.deviceID).collectLatest {
            withContext(Dispatchers.Main) {
                when (it) {
                    is ResponseState.Error -> {
                        selectedPreviousUser.value = null
                        // A failed delete clears the selection so observers never treat the user
                        // as removed.
                        errorLiveData.value = it.error
                    }

                    is ResponseState.Success -> {
                        // Publishing the removed user as the selection signals that the delete
                        // succeeded. The same list instance is then mutated and set again, so
                        // observers of getPreviousUsers receive a new emission.
                        selectedPreviousUser.value = previousUser
                        val list = previousUsersState.value
                        list?.remove(previousUser)
                        updatePreviousUsers(list)
                    }
                }
            }
        }
    }

    fun requestRelogin(phone: String, deviceID: String, onError: (Int) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        phoneNumber = phone
        // The push token from PreferenceStore travels with the phone and device id.
        reloginUseCase.requestRelogin(phoneNumber, deviceID, PreferenceStore.getFCMId()).collectLatest {
            withContext(Dispatchers.Main) {
                when (it) {
                    is ResponseState.Error -> {
                        reloginState.value = it
                        // A missing error code reaches the callback as 0.
                        onError(it.code ?: 0)
                    }

                    is ResponseState.Success -> {
                        // A success with a null body publishes nothing at all.
                        it.body?.let { body ->
                            reloginState.value = it
                            // The id and the token id must both be present before the profile can
                            // be requested. If either is missing, the success is turned into an
                            // Error carrying the body's message and code.
                            if (body.auth != null && body.auth!!.id != null && body.auth!!.tokenId != null) {
                                // Store the credentials only when none are saved yet
                                if (PreferenceStore.getUser()._id == null
                                    || PreferenceStore.getUser().token_id == null
                                ) {
                                    PreferenceStore.setUser(User().apply {
                                        _id = body.auth!!.id
                                        token_id = body.auth!!.tokenId
                                    })
                                }
                                // The profile request depends on the credentials returned by the
                                // relogin.
                                requestUserData(body.auth!!.id!!, body.auth!!.tokenId!!)
                            } else {
                                reloginState.value = ResponseState.Error(body.message, body.code)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun requestUserData(userId: String, tokenId: String) = viewModelScope.launch(Dispatchers.IO) {
        profileUseCase.requestUserProfile(userId, tokenId).collectLatest {
            withContext(Dispatchers.Main) {
                when (it) {
                    is ResponseState.Error -> {
                        errorLiveData.value = it.error
                    }

                    is ResponseState.Success -> {
                        profileState.value = it
                        // The profile body is serialized to JSON and parsed as a LoginResponse, so
                        // the result reaches login observers in that shape. If the body is null,
                        // Gson returns null and the error branch runs with an empty message.
                        val node = it.body?.let { body -> JsonUtils.toJson(body) }
                        val response =
                            Gson().fromJson(
                                node,
                                LoginResponse::class.java
                            )
                        val loginResponse: MutableLiveData<LoginResponse?> = loginLiveData
                        if (response == null) {
                            errorLiveData.value = it.body?.message ?: ""
                        } else {
                            loginResponse.value = response
                        }
                    }
                }
            }
        }
    }
}
