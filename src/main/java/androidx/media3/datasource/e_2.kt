/*
 * Holds static helpers for several unrelated jobs. One maps a numeric weight to a text appearance
 * style. One closes a data source without letting IO errors escape. One overwrites or removes a
 * fixed set of token and user preference keys. One calls a display-metric conversion and then
 * returns its input as given. None of them keeps any state of its own.
 */
package androidx.media3.datasource

import com.library.zomato.jumbo2.pref.PreferenceHandler
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R
import java.io.IOException

class e_2 : PreferenceHandler {
    companion object {
        @JvmStatic
        fun d(weight: Int): Int {
            return when (weight) {
                100 -> R.style.TextAppearance_Sushi_Thin
                200 -> R.style.TextAppearance_Sushi_ExtraLight
                300 -> R.style.TextAppearance_Sushi_Light
                400 -> R.style.TextAppearance_Sushi_Regular
                500 -> R.style.TextAppearance_Sushi_Medium
                600 -> R.style.TextAppearance_Sushi_SemiBold
                700 -> R.style.TextAppearance_Sushi_Bold
                800 -> R.style.TextAppearance_Sushi_ExtraBold
                else -> R.style.TextAppearance_Sushi_Regular
            }
        }

        @JvmStatic
        fun b(dataSource: DataSource?) {
            // Null input does nothing. An IOException from close is caught and dropped, so callers
            // never see a failure.
            if (dataSource != null) {
                try {
                    dataSource.close()
                } catch (_: IOException) {
                }
            }
        }

        @JvmStatic
        fun a() {
            // The token and key strings and the expiry are overwritten with fixed values and stay
            // present. The four user keys below are removed entirely.
            BasePreferencesManager.putString2("ed_auth_token", "")
            BasePreferencesManager.putString2("ed_refresh_token", "")
            BasePreferencesManager.putLong2(0L, "ed_access_token_expiry")
            BasePreferencesManager.putString2("ed_p_secret", "")
            BasePreferencesManager.putString2("ed_p_key", "")
            BasePreferencesManager.putString2("ed_guest_token", "")
            BasePreferencesManager.remove2("uid")
            BasePreferencesManager.remove2("user_id")
            BasePreferencesManager.remove2("user_details")
            BasePreferencesManager.remove2("phone_number")
        }

        @JvmStatic
        fun c(value: Float): Float {
            // The conversion's result is not used, so c(12f) returns 12f.
            ViewUtils2.convertMetric(ViewUtils2.getDisplayMetric())
            return value
        }
    }
}
