package com.Cynevia.Baiz;

class IntegrityResponseHandler implements TextCallback {

	final IntegrityCheckTask2 outer;
	final BackgroundTask loader;
	
	IntegrityResponseHandler(IntegrityCheckTask2 checkTask, BackgroundTask loader)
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
