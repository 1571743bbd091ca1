/*
 * Sends the entered account and password, URI-encoded, with the device's Android ID to the login
 * endpoint. LoginResponse handles the reply.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class LoginAction implements ClickAction {
	final ZhanghActivity activity;
	LoginAction(ZhanghActivity activity) { this.activity = activity; }

	@Override
	public void onClick() {
		String userName = activity.account_input.getText();
		String password = activity.password_input.getText();
		// Both fields must be non-empty. Unlike registration, no length or space checks are made
		// here.
		if (!userName.equals("") && !password.equals("")) {
			String androidId = DeviceIdUtils.getAndroidId(activity);
			HttpRequest loginFetch = new HttpRequest();
			loginFetch.fetch("http://203.0.113.1/RegGame/visit.php?type=2&user=" + Uri.encode(userName) + "&pass=" + Uri.encode(password) + "&uid=" + androidId);
			loginFetch.setFirstSuccessListener(new LoginResponse(this, userName, password));
		} else {
			activity.showToast("账号或密码输入为空！");
		}
	}
}
