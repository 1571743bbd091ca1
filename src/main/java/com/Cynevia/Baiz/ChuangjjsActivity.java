/*
 * Shows the name-entry screen: a centred hint, a single-line name field and a create button, built
 * in createRootView. initUi writes an encrypted version string to logbbh.ini under the data path.
 * initData then installs CreateRoleHandler as the init listener and CheckVersionTask as the
 * button's click handler. bindCreate dereferences createButton, so createRootView must have run
 * first.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.VERTICAL;

public class ChuangjjsActivity extends BaseActivity
{
	//自身
	public static ChuangjjsActivity instance;
	public RelativeLayoutComponent background;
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
		instance.setStatusBarColor(Color.BLACK);
		// The fixed version string is encrypted through CryptoUtils and written to logbbh.ini each
		// time initUi runs.
		String encodedVersion = CryptoUtils.encrypt("1.1.9.6", "yzcs2022");
		FileUtil.writeText(getDataPath()+"/logbbh.ini", encodedVersion);
	}

	public void bindCreatePrompt() {
		// The handler is registered as the init listener, not as a click handler.
		instance.setInitListener(new CreateRoleHandler(this));
	}

	public void bindCreate() {
		this.createButton.setOnClickListener(new CheckVersionTask(this));
	}

	@Override
	public void initData() {
		// The prompt listener is installed before the button handler.
		bindCreatePrompt();
		bindCreate();
	}
	@Override
	public void onCreate(Bundle bundle)
	{
		// ADRT is initialised before the base activity's onCreate runs.
		ADRT.init(this);
		super.onCreate(bundle);
	}
	@Override
	public ChildView createRootView()
	{
		//絶対値配置1
		final AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);
		rootPanel.setWidth(MATCH_PARENT);
		rootPanel.setHeight(MATCH_PARENT);
		//絶対値配置2
		background = new RelativeLayoutComponent(this);
		rootPanel.addChild(background);
		background.getView().setId(1);
		background.setBackgroundColor("#271D1E");
		background.setWidth(MATCH_PARENT);
		// CENTER gravity here, together with the form's own gravity, centres the controls both
		// ways on the screen.
		background.setGravity(Gravity.CENTER);
		background.setHeight(MATCH_PARENT);
		//线性布局1
		form = new LinearLayoutComponent(this);
		background.addChild(form);
		form.getView().setId(2);
		form.setWidth(MATCH_PARENT);
		form.setOrientation(VERTICAL);
		form.setGravity(Gravity.CENTER);
		form.setHeight(MATCH_PARENT);
		//文本框1
		hintLabel = new LabelView(this);
		form.addChild(hintLabel);
		hintLabel.getView().setId(3);
		hintLabel.setText("請輸入遊戲姓名<5字內>\nTips:禁止出现敏感词汇");
		hintLabel.setTextSize(12);
		hintLabel.setTextColor("#ffffff");
		hintLabel.setWidth(WRAP_CONTENT);
		hintLabel.setGravity(Gravity.CENTER);
		hintLabel.setHeight(WRAP_CONTENT);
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
		// The field has a fixed width of 160, not the full row width.
		nameInput.setWidth(160);
		nameInput.setHint("请输入游戏名称");
		nameInput.setInputType(5);
		nameInput.setGravity(Gravity.CENTER);
		nameInput.setHeight(WRAP_CONTENT);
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
