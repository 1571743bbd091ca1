package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;
import android.view.Gravity;

/**
 * Name entry screen; the create button runs CheckVersionTask.
 */
public class ChuangjjsActivity extends BaseActivity
{
	//自身
	public static ChuangjjsActivity instance;
	public RelativeLayoutComponent header;
	//線性布局1
	public LinearLayoutComponent form;
	//文本框1
	public LabelView hintLabel;
	//文本框2
	public EditTextComponent nameInput;
	//按钮1
	public LabelView createButton;
	
	public ChuangjjsActivity() {
		instance = this;
	}
	
	@Override
	public void initUi() {
		super.initUi();
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		instance.setActionBarVisible(false);
		instance.setStatusBarColor(0xFF000000);
		// The version string is encoded and written to logbbh.ini under the device id path every
		// time initUi runs.
		String encodedVersion = CryptoUtils.encrypt("1.1.9.6", "yzcs2022");
		FileUtil.writeText(getDataPath()+"/logbbh.ini", encodedVersion);
	}

	public void showForm() {
		instance.setInitListener(new CreateRoleHandler(this));
	}

	public void bindCreate() {
		this.createButton.setOnClickListener(new CheckVersionTask(this));
	}

	/**
	 * Registers the init listener first, then binds the create button.
	 */
	@Override
	public void initData() {
		showForm();
		bindCreate();
	}
	@Override
	public void onCreate(Bundle bundle)
	{
		ADRT.init(this);
		super.onCreate(bundle);
	}
	/**
	 * nameInput and createButton are assigned here, so bindCreate needs this to have run first.
	 */
	@Override
	public ChildView createRootView()
	{
		//絶対値配置1
		final AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);
		rootPanel.setWidth(-1);
		rootPanel.setHeight(-1);
		//絶対値配置2
		header = new RelativeLayoutComponent(this);
		rootPanel.addChild((ChildView) header);
		header.getView().setId(1);
		header.setBackgroundColor("#271D1E");
		header.setWidth(-1);
		header.setGravity(Gravity.CENTER);
		header.setHeight(-1);
		//线性布局1
		form = new LinearLayoutComponent(this);
		header.addChild((ChildView) form);
		form.getView().setId(2);
		form.setWidth(-1);
		form.setOrientation(1);
		form.setGravity(Gravity.CENTER);
		form.setHeight(-1);
		//文本框1
		hintLabel = new LabelView(this);
		form.addChild(hintLabel);
		hintLabel.getView().setId(3);
		hintLabel.setText("請輸入遊戲姓名<5字內>\nTips:禁止出现敏感词汇");
		hintLabel.setTextSize(12);
		hintLabel.setTextColor("#ffffff");
		hintLabel.setWidth(-2);
		hintLabel.setGravity(Gravity.CENTER);
		hintLabel.setHeight(-2);
		//文本框2
		nameInput = new EditTextComponent(this);
		form.addChild(nameInput);
		nameInput.getView().setId(4);
		nameInput.setMarginTop(10);
		nameInput.setMarginBottom(10);
		nameInput.setPadding(5);
		nameInput.setSingleLine(true);
		nameInput.setBackgroundColor("#69696969");
		nameInput.setTextSize(12);
		nameInput.setWidth(160);
		nameInput.setHint("请输入游戏名称");
		nameInput.setInputType(5);
		nameInput.setGravity(Gravity.CENTER);
		nameInput.setHeight(-2);
		//按钮1
		createButton = new LabelView(this);
		form.addChild(createButton);
		createButton.getView().setId(5);
		createButton.setText("創建存檔");
		createButton.setBackgroundColor("#69696969");
		createButton.setTextColor("#271D1E");
		createButton.setWidth(80);
		createButton.setClickable(true);
		createButton.setGravity(Gravity.CENTER);
		createButton.setHeight(30);
		return rootPanel;
	}
}
