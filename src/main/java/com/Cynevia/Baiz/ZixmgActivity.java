package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;

/**
 * 自选命格列表界面
 */
public class ZixmgActivity extends BaseActivity {

	/**
	 * Set in the constructor, so it always points at the most recently constructed instance of
	 * this screen; initUi reaches the bar settings through it.
	 */
	public static ZixmgActivity instance;

	public LinearLayoutComponent RootLayout;
	public LabelView mText;
	public LabelView mText2;
	public ChoiceListView mList;
	public PopupView mButton;
	public PopupView mButton2;
	public ObjectList data = new ObjectList();
	public ItemListAdapter items;

	public ZixmgActivity() {
		instance = this;
	}

	@Override
	public void initUi() {
		super.initUi();
		instance.setActionBarVisible(false);
		instance.setStatusBarColor(0xFF000000);
		GameDataSaver.savePath = GameDataSaver.savePathOf(ZixmgActivity.this);
		// The card registry is filled before the list is built, and addToBackpack later looks
		// cards up in CardRegistry.table.
		CardRegistry.buildTable();

		// 填充列表
		loadMenuItems();
	}

	/**
	 * 删除原有，注册新的
	 */
	public void loadMenuItems() {
		mList.clear();
		data.clearAll();

		// Every entry uses the same "名称：…，介绍：…，类型：…，" form with a trailing comma, so new entries
		// should keep those fields and separators.
		data.addItem("名称：巨熊红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：健康红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：疾风红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：智慧红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：生命红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：魔力红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：破坏红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：破败红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：铁壁红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：帷幕红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：鹰眼红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：狂暴红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：守护红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：治愈红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：灵犀红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：迅捷红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：偷窃红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：贪婪红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：致命红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：畏惧红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：荆棘红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：城墙红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：物理领悟红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：魔法领悟红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：恶魔凝视红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：守护天神红色，介绍：自选开局命格，类型：命格，");
		data.addItem("名称：大天使红色，介绍：自选开局命格，类型：命格，");

		// The adapter wraps data only after all entries are added, and the view factory is
		// attached after the adapter is set.
		items = new ItemListAdapter(data);
		mList.setAdapter(items);
		items.setViewFactory(new ZixmgItemBinder(this));
	}

	@Override
	public void initData() {
		// 数据绑定监听
		attachListener();
	}

	public void attachListener() {
		mList.setOnItemClickListener(new ZixmgClaimAction(this));
	}

	/**
	 * 添加到背包
	 */
	public void addToBackpack(String card, String typeName) {
		int BagNum = 0;
		// Rows come back joined by "/" and columns by "-", so stored values must not contain
		// either character.
		String db = DatabaseHelper.query("SELECT * FROM 命格背包;", "-", "/");
		String[] dbhang = StringUtils.split(db, "/");
		// Every row counts toward the limit. A bag with 49 rows still accepts a card, and one with
		// 50 is refused.
		for (int i = 0; i < ArrayUtils.length(dbhang); i++) {
			BagNum += 1;
			String[] dbh = StringUtils.split(dbhang[i], "-");
			String NameMG = "";
			if (dbh[1].contains(card)) {
				NameMG = dbh[1];
			}
		}
		if (BagNum >= 50) {
			showToast("背包容量已达上限");
			return;
		}
		// card must be a key registered in CardRegistry.table, and the stored value is expected to
		// be a CardData.
		CardData cardInfo = (CardData) CardRegistry.table.get(card);
		// The values follow the table's column order: a random id from 1 to 100000, name, '0',
		// '1', typeName, type, value, '未锁', '0', note. Each value is wrapped in single quotes.
		DatabaseHelper.insert("命格背包", "'" + RandomUtils.randomInt(1, 100000) + "','"
				+ cardInfo.getName() + "','0','1','"
				+ typeName + "','"
				+ cardInfo.getType() + "','"
				+ cardInfo.getValue() + "','未锁','0','"
				+ cardInfo.getNote() + "'");
	}

	/**
	 * 创建商店相关布局树
	 */
	public ComponentContainer buildShopLayout() {
		ComponentContainer tree = new ComponentContainer();
		AbsoluteLayoutPanel rootLayout = new AbsoluteLayoutPanel(this);
		tree.addComponent("aimmSWLPgHzIOmaT", rootLayout);
		// -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT values.
		rootLayout.setWidth(-1);
		rootLayout.setHeight(-1);

		LinearLayoutComponent linearLayout1 = new LinearLayoutComponent(this);
		tree.addComponent("线性布局1", linearLayout1);
		rootLayout.addChild((ChildView) linearLayout1);
		linearLayout1.getView().setId(1);
		linearLayout1.setPadding(5);
		linearLayout1.setWidth(-1);
		// A gravity of 1 equals Android's CENTER_HORIZONTAL.
		linearLayout1.setGravity(1);
		linearLayout1.setHeight(-2);

		LinearLayoutComponent linearLayout2 = new LinearLayoutComponent(this);
		tree.addComponent("线性布局2", linearLayout2);
		linearLayout1.addChild((ChildView) linearLayout2);
		linearLayout2.getView().setId(2);
		linearLayout2.setWidth(-2);
		linearLayout2.setOrientation(1);
		// Weight 1 lets this block take the width left over inside linearLayout1.
		linearLayout2.setWeight(1);
		linearLayout2.setHeight(-2);

		LabelView textView2 = new LabelView(this);
		tree.addComponent("文本框2", textView2);
		linearLayout2.addChild(textView2);
		textView2.getView().setId(4);
		textView2.setText("商店名称");
		textView2.setTextColor("#FFCACAD6");
		textView2.setWidth(-2);
		textView2.setBold(true);
		textView2.setHeight(-2);

		LabelView textView3 = new LabelView(this);
		tree.addComponent("文本框3", textView3);
		linearLayout2.addChild(textView3);
		textView3.getView().setId(5);
		textView3.setText("商店介绍");
		textView3.setTextSize(12);
		textView3.setTextColor("#FFCACAD6");
		textView3.setWidth(-2);
		textView3.setBold(true);
		textView3.setHeight(-2);
		return tree;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public ChildView createRootView() {
		AbsoluteLayoutPanel rootLayout = new AbsoluteLayoutPanel(this);
		rootLayout.setWidth(-1);
		rootLayout.setHeight(-1);

		RootLayout = new LinearLayoutComponent(this);
		rootLayout.addChild((ChildView) RootLayout);
		RootLayout.getView().setId(1);
		RootLayout.setBackgroundColor("#FF313131");
		RootLayout.setWidth(-1);
		RootLayout.setOrientation(1);
		RootLayout.setHeight(-1);

		mText = new LabelView(this);
		RootLayout.addChild(mText);
		mText.getView().setId(2);
		mText.setText("自选命格");
		mText.setPadding(5);
		mText.setTextSize(20);
		mText.setTextColor("#FFCACAD6");
		mText.setWidth(-1);
		mText.setBold(true);
		// A gravity of 17 equals Android's Gravity.CENTER.
		mText.setGravity(17);
		mText.setHeight(-2);

		mText2 = new LabelView(this);
		RootLayout.addChild(mText2);
		mText2.getView().setId(3);
		mText2.setBackgroundColor("#4b000000");
		mText2.setWidth(-1);
		// A height of 1 with a translucent black background makes this a thin divider under the
		// title.
		mText2.setHeight(1);

		mList = new ChoiceListView(this);
		RootLayout.addChild(mList);
		mList.getView().setId(4);
		mList.setDividerHeight(0);
		mList.setWidth(-1);
		// Weight 1 gives the list the space the title, divider and buttons leave free.
		mList.setWeight(1);
		// These placeholder items are cleared by loadMenuItems before the real adapter is set.
		mList.setItems("{项目一,项目二,项目三}");
		mList.setHeight(-1);

		mButton = new PopupView(this);
		RootLayout.addChild(mButton);
		mButton.getView().setId(5);
		mButton.setWidth(-2);
		mButton.setHeight(-2);

		mButton2 = new PopupView(this);
		RootLayout.addChild(mButton2);
		mButton2.getView().setId(6);
		mButton2.setWidth(-2);
		mButton2.setHeight(-2);

		return rootLayout;
	}
}
