package com.Cynevia.Baiz;

class IntegrityResponseHandler implements TextCallback {

	final IntegrityCheckTask2 outer;
	final BackgroundTask loader;
	
	IntegrityResponseHandler(IntegrityCheckTask2 activity, BackgroundTask loader)
	{
		this.outer = activity;
		this.loader = loader;
	}
	
	@Override
	public void onResult(String content, String nah)
	{
		if (content.contains("404"))
		{
			outer.activity.showToast(content);
		
		}
		// 启动延时退出流程
		else loader.start();
	}
}
