package com.Cynevia.Baiz;

class RegisterConfirmResponse implements TextCallback {
	final RegisterResponse outer;
	RegisterConfirmResponse(RegisterResponse response) { outer = response; }

	@Override
	public void onResult(String result, String url) {
		if (result.contains("402")) {
			outer.outer.activity.showToast("注册成功，请登录账号");
			FileUtil2.write(outer.outer.activity.getDeviceId() + "/userlog.ini", outer.userName);
			FileUtil2.write(outer.outer.activity.getDeviceId() + "/passlog.ini", outer.password);
		}
	}
}
