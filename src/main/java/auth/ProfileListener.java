/*
 * Turns an APIListener bundle result into a User for a generic Listener. On success, the nested
 * profile bundle is read and each of its keys is copied with its string value into a map that
 * backs the new User; errors are forwarded unchanged.
 */
package auth;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.authorization.User;
import com.amazon.identity.auth.device.authorization.api.AuthzConstants;
import com.amazon.identity.auth.device.shared.APIListener;

import java.util.HashMap;

public final class ProfileListener implements APIListener {
    
	public final Listener listener;

	public ProfileListener(final Listener listener) {
		this.listener = listener;
	}

	@Override
	public final void onSuccess(Bundle result) {
		
		Bundle user = result.getBundle(AuthzConstants.BUNDLE_KEY.PROFILE.val);
		
		// The map is sized to the profile's entry count; a key whose value is not a String is
		// stored with a null value by getString.
		HashMap<String,String> map = new HashMap<String,String>(user.size());
		for (String key : user.keySet()) {
			map.put(key, user.getString(key));
		}
		
		listener.onSuccess(new User(map));
	}

	@Override
	public final void onError(AuthError ae) {
		listener.onError(ae);
		
	}
}
