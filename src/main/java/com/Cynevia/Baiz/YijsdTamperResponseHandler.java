/*
 * A reply containing 404 is only shown as a toast and the loader is never started, so the app
 * keeps running. Any other reply starts the loader.
 */
package com.Cynevia.Baiz;

class YijsdTamperResponseHandler implements TextCallback {

	final YijsdTamperCheckTask outer;
	final BackgroundTask loader;
	
	YijsdTamperResponseHandler(YijsdTamperCheckTask checkTask, BackgroundTask loader)
	{
		this.outer = checkTask;
		this.loader = loader;
	}
	
	@Override
	public void onResult(String content, String detail)
	{
		if (content.contains("404"))
		{
			outer.activity.showToast(content);
		
		}
		// 启动延时退出流程
		else loader.start();
	}
}
