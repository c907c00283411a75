/*
 * Wraps each authentication call of the injected service in a suspending function that switches to
 * the IO dispatcher and always returns a Resource. Every method catches any Exception and returns
 * an error Resource carrying the generic "something went wrong" text, so callers never see a
 * thrown exception. Most methods also send the caught exception to CrashLogger. The repository
 * keeps no state of its own besides the service, so its methods are independent and can be called
 * in any order.
 */
package com.application.edition.login.ui.repo

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.login.ui.service.AuthService
import com.application.edition.login.utils.ResponseResourceMapper.toResource as toLoginResource
import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.quavaren.snippetregistrykt.protos.GenerateOtpResponse
import com.quavaren.snippetregistrykt.protos.GetCountriesResponse
import com.quavaren.snippetregistrykt.protos.LoginWithZomatoRequest
import com.quavaren.snippetregistrykt.protos.LogoutRequest
import com.quavaren.snippetregistrykt.protos.LogoutResponse
import com.quavaren.snippetregistrykt.protos.RefreshTokenRequest
import com.quavaren.snippetregistrykt.protos.RefreshTokenResponse
import com.quavaren.snippetregistrykt.protos.SkipLoginRequest
import com.quavaren.snippetregistrykt.protos.SkipLoginResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository(
  val service: AuthService,
) {
  /**
   * Sends an empty SkipLoginRequest; whether the reply counts as success or error is decided by
   * the login mapper toLoginResource, not here.
   */
  suspend fun fetchGuestToken(): Resource<SkipLoginResponse> =
    withContext(Dispatchers.IO) {
      try {
        service
          .skipLogin(SkipLoginRequest())
          .toLoginResource()
      } catch (e: Exception) {
        CrashLogger.logException(e)
        Resource.error(ResourceUtils.getString(ticketnew.android.ui.R.string.something_went_wrong_generic))
      }
    }

  suspend fun generateOTP(
    request: GenerateOtpRequest,
  ): Resource<GenerateOtpResponse> =
    withContext(Dispatchers.IO) {
      try {
        // Uses the shared network toResource with a status mapper instead of the login mapper,
        // casting the mapper's result to ApiStatus?.
        service
          .generateOtp(request)
          .toResource { GenerateOtpStatusMapper(0).invoke(it) as com.quavaren.snippetregistrykt.protos.ApiStatus? }
      } catch (e: Exception) {
        Resource.error(ResourceUtils.getString(ticketnew.android.ui.R.string.something_went_wrong_generic))
      }
    }

  suspend fun getCountries(): Resource<GetCountriesResponse> =
    withContext(Dispatchers.IO) {
      try {
        // Has no status check of its own; the reply goes straight through the login mapper.
        service.getCountries().toLoginResource()
      } catch (e: Exception) {
        CrashLogger.logException(e)
        Resource.error(ResourceUtils.getString(ticketnew.android.ui.R.string.something_went_wrong_generic))
      }
    }

  suspend fun loginWithZomato(
    request: LoginWithZomatoRequest,
  ): Resource<ValidateOtpResponse> =
    withContext(Dispatchers.IO) {
      try {
        val response = service.loginWithZomato(request)
        // Only STATUS_SUCCESS goes on to the mapper; a null body, a null status or any other
        // status all fail this comparison and yield the generic error, ignoring any server
        // message.
        if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
          response.toLoginResource()
        } else {
          Resource.error(ResourceUtils.getString(ticketnew.android.ui.R.string.something_went_wrong_generic))
        }
      } catch (e: Exception) {
        CrashLogger.logException(e)
        Resource.error(ResourceUtils.getString(ticketnew.android.ui.R.string.something_went_wrong_generic))
      }
    }

  suspend fun logout(allDevices: Boolean): Resource<LogoutResponse> =
    withContext(Dispatchers.IO) {
      try {
        val response = service.logout(LogoutRequest(allDevices))
        // Judges the reply by HTTP success alone, not by a status in the body, and passes body()
        // unchanged, so a successful reply with no body gives a success Resource holding null.
        if (response.isSuccessful) {
          Resource.success(response.body())
        } else {
          Resource.error(ResourceUtils.getString(ticketnew.android.ui.R.string.something_went_wrong_generic))
        }
      } catch (e: Exception) {
        CrashLogger.logException(e)
        Resource.error(ResourceUtils.getString(ticketnew.android.ui.R.string.something_went_wrong_generic))
      }
    }

  suspend fun refreshToken(
    request: RefreshTokenRequest,
  ): Resource<RefreshTokenResponse> =
    withContext(Dispatchers.IO) {
      try {
        // A failed refresh comes back as an error Resource rather than an exception, so callers
        // must check it before using the token.
        service.refreshToken(request).toLoginResource()
      } catch (e: Exception) {
        CrashLogger.logException(e)
        Resource.error(ResourceUtils.getString(ticketnew.android.ui.R.string.something_went_wrong_generic))
      }
    }

  suspend fun validateOTP(
    request: ValidateOtpRequest,
  ): Resource<ValidateOtpResponse> =
    withContext(Dispatchers.IO) {
      try {
        val response = service.validateOtp(request)
        // For example, a body whose status is anything but STATUS_SUCCESS and whose message is M
        // yields Resource.error(M); with no body or no message the generic text is used.
        if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
          response.toLoginResource()
        } else {
          // Prefer the server's message, fall back to the generic error text
          val errorMessage = response.body()?.status?.message
            ?: ResourceUtils.getString(ticketnew.android.ui.R.string.something_went_wrong_generic)
          Resource.error(errorMessage)
        }
      } catch (e: Exception) {
        CrashLogger.logException(e)
        Resource.error(ResourceUtils.getString(ticketnew.android.ui.R.string.something_went_wrong_generic))
      }
    }

  /**
   * RepositoryProvider declares a single getter, through which other code can obtain a
   * LoginRepository instance.
   */
  companion object EntryPoints {
    interface RepositoryProvider {
      fun getRepository(): LoginRepository
    }
  }
}
