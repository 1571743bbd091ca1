/*
 * Handles the first registration reply. A reply containing 402 triggers a second request to the
 * confirmation endpoint with the same URI-encoded credentials, handled by RegisterConfirmResponse.
 * Anything else is shown as a toast.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class RegisterResponse implements TextCallback {
	final RegisterAction outer;
	final String userName;
	final String password;
	RegisterResponse(RegisterAction action, String userName, String password) { outer = action; this.userName = userName; this.password = password; }

	@Override
	public void onResult(String result, String statusCode) {
		if (result.contains("402")) {
			HttpRequest confirmFetch = new HttpRequest();
			confirmFetch.fetch("http://203.0.113.1/RegGame/reg.php?type=1&userlog=" + Uri.encode(userName) + "&passlog=" + Uri.encode(password));
			confirmFetch.setFirstSuccessListener(new RegisterConfirmResponse(this));
		} else {
			outer.activity.showToast(result);
		}
	}
}
