package com.Cynevia.Baiz;

class RegisterAction implements ActionCallback {
	final ZhanghActivity activity;
	RegisterAction(ZhanghActivity activity) { this.activity = activity; }

	@Override
	public void onAction() {
		String userName = activity.accountInput.getText();
		String password = activity.passwordInput.getText();
		int userLen = StringSplitter.countChars(activity.accountInput.getText());
		int passLen = StringSplitter.countChars(activity.passwordInput.getText());
		if (!userName.equals("") && !password.equals("") && !userName.contains(" ") && !password.contains(" ")) {
			if (userLen >= 10 || passLen >= 10) {
				activity.showToast("账号或密码长度不能超过10个内");
			} else if (userLen < 6 || passLen < 6) {
				activity.showToast("账号或密码长度不能小于6位");
			} else {
				FileTransferComponent regFetch = new FileTransferComponent();
				String androidId = DeviceUtil.getAndroidId(activity);
				String brand = AppConfig.brand;
				String currentTime = TimeUtil.formatTime("yyyy-MM-dd H:m:s");
				regFetch.fetch("http://203.0.113.1/RegGame/visit.php?type=1&user=" + userName + "&pass=" + password + "&time=" + currentTime + "&times=" + currentTime + "&uid=" + androidId + "&sheb=" + brand);
				regFetch.setFirstSuccessListener(new RegisterResponse(this, userName, password));
			}
		} else {
			activity.showToast("账号或密码输入为空！");
		}
	}
}
