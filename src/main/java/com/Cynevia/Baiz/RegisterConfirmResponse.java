/*
 * Final step of registration. When the confirmation reply contains 402, it shows a toast and saves
 * the name and password from RegisterResponse to userlog.ini and passlog.ini. Any other reply is
 * ignored without a message.
 */
package com.Cynevia.Baiz;

class RegisterConfirmResponse implements TextCallback {
	final RegisterResponse outer;
	RegisterConfirmResponse(RegisterResponse response) { outer = response; }

	@Override
	public void onResult(String result, String statusCode) {
		if (result.contains("402")) {
			outer.outer.activity.showToast("注册成功，请登录账号");
			FileUtil.writeText(outer.outer.activity.getDataPath() + "/userlog.ini", outer.userName);
			FileUtil.writeText(outer.outer.activity.getDataPath() + "/passlog.ini", outer.password);
		}
	}
}
