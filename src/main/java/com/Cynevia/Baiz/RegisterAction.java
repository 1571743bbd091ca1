/*
 * Validates the account and password, then sends a registration request with the device ID, brand
 * and current time. RegisterResponse takes the reply and makes a second confirmation call.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class RegisterAction implements ClickAction {
	final ZhanghActivity activity;
	RegisterAction(ZhanghActivity activity) { this.activity = activity; }

	@Override
	public void onClick() {
		String userName = activity.account_input.getText();
		String password = activity.password_input.getText();
		// Lengths come from StringUtils.countChars, and the account and password are checked
		// together.
		int userLen = StringUtils.countChars(activity.account_input.getText());
		int passLen = StringUtils.countChars(activity.password_input.getText());
		// An empty field or any space leads to the same empty-input toast.
		if (!userName.equals("") && !password.equals("") && !userName.contains(" ") && !password.contains(" ")) {
			// Valid lengths are 6 to 9 inclusive. An 8-character name with a 10-character password
			// fails here. A 5-character name with an 8-character password fails the next check.
			if (userLen >= 10 || passLen >= 10) {
				activity.showToast("账号或密码长度不能超过10个内");
			} else if (userLen < 6 || passLen < 6) {
				activity.showToast("账号或密码长度不能小于6位");
			} else {
				HttpRequest regFetch = new HttpRequest();
				String androidId = DeviceIdUtils.getAndroidId(activity);
				String brand = DeviceInfo.brand;
				String currentTime = TimeUtils.formatTime("yyyy-MM-dd H:m:s");
				regFetch.fetch("http://203.0.113.1/RegGame/visit.php?type=1&user=" + Uri.encode(userName) + "&pass=" + Uri.encode(password) + "&time=" + currentTime + "&times=" + currentTime + "&uid=" + androidId + "&sheb=" + brand);
				regFetch.setFirstSuccessListener(new RegisterResponse(this, userName, password));
			}
		} else {
			activity.showToast("账号或密码输入为空！");
		}
	}
}
