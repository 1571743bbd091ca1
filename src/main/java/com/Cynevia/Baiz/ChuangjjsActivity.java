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
		GameDataSaver.savePath = GameDataSaver.keyOf(this);
		instance.setActionBarVisible(false);
		instance.setStatusBarColor2(0xFF000000);
		// The version string is encoded and written to logbbh.ini under the device id path every
		// time initUi runs.
		String encodedVersion = CryptoUtils.encode("1.1.9.6", "ENCODING_KEY_PLACEHOLDER");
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
		rootPanel.onGravityChanged(-1);
		rootPanel.onHeightChanged(-1);
		//絶対値配置2
		header = new RelativeLayoutComponent(this);
		rootPanel.addChild((ChildView) header);
		header.getRelativeLayout().setId(1);
		header.setBackgroundColor("#271D1E");
		header.onGravityChanged(-1);
		header.setGravity(Gravity.CENTER);
		header.onHeightChanged(-1);
		//线性布局1
		form = new LinearLayoutComponent(this);
		header.addChild((ChildView) form);
		form.getView().setId(2);
		form.onGravityChanged(-1);
		form.setOrientation(1);
		form.setGravity(Gravity.CENTER);
		form.onHeightChanged(-1);
		//文本框1
		hintLabel = new LabelView(this);
		form.addChild(hintLabel);
		hintLabel.getView().setId(3);
		hintLabel.setText("請輸入遊戲姓名<5字內>\nTips:禁止出现敏感词汇");
		hintLabel.setTextSize(12);
		hintLabel.setTextColor("#ffffff");
		hintLabel.onGravityChanged(-2);
		hintLabel.setTextGravity(Gravity.CENTER);
		hintLabel.onHeightChanged(-2);
		//文本框2
		nameInput = new EditTextComponent(this);
		form.addChild(nameInput);
		nameInput.getEditText().setId(4);
		nameInput.onPaddingChanged(10);
		nameInput.onPaddingRightChanged(10);
		nameInput.onSpacingChanged(5);
		nameInput.setEnabled(true);
		nameInput.setBackgroundColor("#69696969");
		nameInput.setTextSize(12);
		nameInput.onGravityChanged(160);
		nameInput.setHint("请输入游戏名称");
		nameInput.setInputType(5);
		nameInput.setTextGravity(Gravity.CENTER);
		nameInput.onHeightChanged(-2);
		//按钮1
		createButton = new LabelView(this);
		form.addChild(createButton);
		createButton.getView().setId(5);
		createButton.setText("創建存檔");
		createButton.setBackgroundColor("#69696969");
		createButton.setTextColor("#271D1E");
		createButton.onGravityChanged(80);
		createButton.setBold(true);
		createButton.setTextGravity(Gravity.CENTER);
		createButton.onHeightChanged(30);
		return rootPanel;
	}
}
