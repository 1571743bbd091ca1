/*
 * Reads the login reply by substring. A reply containing 402 saves the credentials to userlog.ini
 * and passlog.ini and opens the next screen, one containing 405 shows a ban alert, and any other
 * text is shown as a toast.
 */
package com.Cynevia.Baiz;

class LoginResponse implements TextCallback {
	final LoginAction outer;
	final String userName;
	final String password;
	LoginResponse(LoginAction action, String userName, String password) { outer = action; this.userName = userName; this.password = password; }

	@Override
	public void onResult(String result, String statusCode) {
		// Because 402 is tested first, a reply containing both codes counts as success.
		if (result.contains("402")) {
			outer.activity.showToast("登录成功");
			FileUtil.writeText(outer.activity.getDataPath() + "/userlog.ini", userName);
			FileUtil.writeText(outer.activity.getDataPath() + "/passlog.ini", password);
			// Without type.db the user goes to ChuangjjsActivity first; with it, straight to
			// ZhujmActivity.
			if (!FileUtil.exists(outer.activity.getDataPath() + "/type.db")) {
				outer.activity.openActivityWithTransition(new ChuangjjsActivity(), 1);
				outer.activity.closeActivity();
			} else {
				outer.activity.openActivity(new ZhujmActivity());
				outer.activity.closeActivity();
			}
		} else if (result.contains("405")) {
			outer.activity.showTitledAlert("游戏检测", "系统检测到您使用了修改器\n该账号已被永久封禁\n误封请联系：123456789");
		} else {
			outer.activity.showToast(result);
		}
	}
}
