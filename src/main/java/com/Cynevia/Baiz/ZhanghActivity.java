/*
 * Builds and wires the account page, where a player enters an account and a password and then taps
 * register or login. createRootView assembles the view tree and keeps each inner view in a field.
 * initUi hides the action bar, paints the status bar black and points GameDataSaver.savePath at
 * this activity's save path. initData hands this page to a RegisterAction and a LoginAction, which
 * become the two buttons' click listeners. Because the bind methods read register_button and
 * login_button, createRootView has to run before initData.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.VERTICAL;

/**
 * 账号注册与登录页
 */
public class ZhanghActivity extends BaseActivity {
	
	/**
	 * Each new page overwrites this static, so it points at the most recently constructed
	 * ZhanghActivity, not necessarily the one on screen.
	 */
	public static ZhanghActivity instance; // 当前 Activity 单例
	public LinearLayoutComponent main_view; // 主布局容器
	public LabelView title_text; // 页面标题
	public LabelView divider_line; // 标题分隔线
	public LinearLayoutComponent account_panel; // 账号输入区域
	public EditTextComponent account_input; // 账号输入框
	public LinearLayoutComponent password_panel; // 密码输入区域
	public EditTextComponent password_input; // 密码输入框
	public LinearLayoutComponent action_panel; // 按钮区域
	public LabelView register_button; // 注册按钮
	public LabelView login_button; // 登录按钮
	/**
	 * 初始化ZhanghActivity实例引用
	 */
	public ZhanghActivity() {
		// Set in the constructor so that instance is non-null before any lifecycle method, such as
		// initUi, reads it.
		instance = this;
	}

	/**
	 * 初始化界面，隐藏 ActionBar 并设置数据保存路径
	 */
	@Override
	public void initUi() {
		// The base setup runs first, and the page's own settings below are applied after it.
		super.initUi();
		// 主界面不显示标题栏
		instance.setActionBarVisible(false);
		// 设置状态栏颜色为黑色
		instance.setStatusBarColor(Color.BLACK);
		// 设置数据保存路径
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
	}

	/**
	 * 绑定注册按钮点击事件
	 */
	public void bindRegisterClick() {
		// Taps go to a RegisterAction built with this page; register_button must already exist, or
		// this call throws a NullPointerException.
		register_button.setOnClickListener(new RegisterAction(this));
	}

	/**
	 * 绑定登录按钮点击事件
	 */
	public void bindLoginClick() {
		login_button.setOnClickListener(new LoginAction(this));
	}

	/**
	 * 加载界面数据并绑定事件
	 */
	@Override
	public void initData() {
		// Both bindings need the buttons that createRootView builds, and the register listener is
		// attached before the login listener.
		bindRegisterClick();
		bindLoginClick();
	}
	
	/**
	 * 初始化 ADRT 并创建 Activity
	 *
	 * @param savedInstanceState Activity 参数包。
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// ADRT is initialized before super.onCreate, so it is in place before the base class's
		// creation work runs.
		ADRT.init(this);
		
		super.onCreate(savedInstanceState);
    }
	
	/**
	 * 构建登录页面的根视图
	 *
	 * @return                 构建完成的根布局
	 */
	@Override
	public ChildView createRootView() {
		// The absolute panel fills the screen and holds one child, main_view, which stacks the
		// title, divider, account panel, password panel and button row from top to bottom.
		AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
		root.setWidth(MATCH_PARENT);
		root.setHeight(MATCH_PARENT);
		main_view = new LinearLayoutComponent(this);
		root.addChild(main_view);
		// Ids are set by hand and are distinct in this tree: 1 to 5 go to main_view, the title,
		// the divider and the two input panels, and 7 to 11 go to the two inputs, the button panel
		// and the two buttons; 6 is not used.
		main_view.getView().setId(1);
		main_view.setBackgroundColor("#FF313131");
		main_view.setWidth(MATCH_PARENT);
		main_view.setOrientation(VERTICAL);
		main_view.setHeight(MATCH_PARENT);
		title_text = new LabelView(this);
		main_view.addChild(title_text);
		title_text.getView().setId(2);
		title_text.setText("账号系统");
		title_text.setPadding(5);
		title_text.setTextSize(18);
		title_text.setTextColor("#FFCACAD6");
		title_text.setWidth(MATCH_PARENT);
		title_text.setBold(true);
		title_text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		title_text.setHeight(WRAP_CONTENT);
		divider_line = new LabelView(this);
		main_view.addChild(divider_line);
		divider_line.getView().setId(3);
		divider_line.setBackgroundColor("#4b000000");
		divider_line.setWidth(MATCH_PARENT);
		// A height of 1 with a translucent black background (alpha 4b) draws a thin full-width
		// rule under the title.
		divider_line.setHeight(1);
		account_panel = new LinearLayoutComponent(this);
		main_view.addChild(account_panel);
		account_panel.getView().setId(4);
		account_panel.setPadding(5);
		account_panel.setWidth(MATCH_PARENT);
		account_panel.setHeight(WRAP_CONTENT);
		account_input = new EditTextComponent(this);
		account_panel.addChild(account_input);
		account_input.getView().setId(7);
		account_input.setPadding(5);
		account_input.setTextSize(16);
		account_input.setTextColor("#FFCACAD6");
		account_input.setWidth(MATCH_PARENT);
		account_input.setHint("请输入游戏账号");
		account_input.setHintColor("#FFCACAD6");
		account_input.setBold(true);
		// The account field gets a phone-number keyboard.
		account_input.setInputType(InputType.TYPE_CLASS_PHONE);
		// Corner radius 10 with border width 1 gives the field a rounded outline, and the password
		// field and both buttons use the same pair.
		account_input.setCornerRadius(10);
		account_input.setBorderWidth(1);
		account_input.setHeight(WRAP_CONTENT);
		password_panel = new LinearLayoutComponent(this);
		main_view.addChild(password_panel);
		password_panel.getView().setId(5);
		password_panel.setPadding(5);
		password_panel.setWidth(MATCH_PARENT);
		password_panel.setHeight(WRAP_CONTENT);
		password_input = new EditTextComponent(this);
		password_panel.addChild(password_input);
		password_input.getView().setId(8);
		password_input.setPadding(5);
		password_input.setTextSize(16);
		password_input.setTextColor("#FFCACAD6");
		password_input.setWidth(MATCH_PARENT);
		password_input.setHint("请输入游戏密码");
		password_input.setHintColor("#FFCACAD6");
		password_input.setBold(true);
		// A masked, single-line field.
		password_input.setSingleLine(true);
		password_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		password_input.setCornerRadius(10);
		password_input.setBorderWidth(1);
		password_input.setHeight(WRAP_CONTENT);
		action_panel = new LinearLayoutComponent(this);
		main_view.addChild(action_panel);
		action_panel.getView().setId(9);
		action_panel.setPadding(5);
		action_panel.setWidth(MATCH_PARENT);
		action_panel.setHeight(WRAP_CONTENT);
		register_button = new LabelView(this);
		action_panel.addChild(register_button);
		register_button.getView().setId(10);
		register_button.setText("注册");
		register_button.setBackgroundColor("#69696969");
		register_button.setTextColor("#FFCACAD6");
		register_button.setWidth(WRAP_CONTENT);
		register_button.setClickable(true);
		// Both buttons have WRAP_CONTENT width and weight 1, so they split action_panel's leftover
		// width equally; login_button's left margin of 5 keeps a gap between them.
		register_button.setWeight(1);
		register_button.setBold(true);
		register_button.setCornerRadius(10);
		register_button.setBorderWidth(1);
		register_button.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		register_button.setHeight(30);
		login_button = new LabelView(this);
		action_panel.addChild(login_button);
		login_button.getView().setId(11);
		login_button.setText("登录");
		login_button.setBackgroundColor("#69696969");
		login_button.setTextColor("#FFCACAD6");
		login_button.setWidth(WRAP_CONTENT);
		login_button.setMarginLeft(5);
		login_button.setClickable(true);
		login_button.setWeight(1);
		login_button.setBold(true);
		login_button.setCornerRadius(10);
		login_button.setBorderWidth(1);
		login_button.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		login_button.setHeight(30);
		
		// The panel is returned rather than main_view, while the fields keep the inner views that
		// the bind methods use later.
		return root;
	}
}
