/*
 * Lists the selectable starting cards and adds a chosen one to the card bag table. createRootView
 * builds the page and stores its title, divider, list and two popups in fields. initUi then hides
 * the action bar, sets the save path, fills CardRegistry.table and calls loadCards, which rebuilds
 * the list from fixed entries. initData attaches the item click action. addToBackpack counts the
 * rows already in the bag, refuses at 50, and otherwise inserts one row built from the registered
 * card data.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.VERTICAL;

/**
 * 自选命格列表界面
 */
public class ZixmgActivity extends BaseActivity {

	/**
	 * Set by every constructor call, so it always refers to the most recently created screen.
	 */
	public static ZixmgActivity instance;

	public LinearLayoutComponent contentLayout;
	public LabelView titleText;
	public LabelView divider;
	public ChoiceListView cardList;
	public PopupView popupOne;
	public PopupView popupTwo;
	/**
	 * Backing list for cardAdapter, holding one descriptor string per list entry.
	 */
	public ObjectList cards = new ObjectList();
	public ItemListAdapter cardAdapter;

	public ZixmgActivity() {
		instance = this;
	}

	@Override
	public void initUi() {
		super.initUi();
		instance.setActionBarVisible(false);
		instance.setStatusBarColor(Color.BLACK);
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		// The card registry is filled before the list is built, and addToBackpack later looks
		// cards up in CardRegistry.table.
		CardRegistry.buildTable();

		// 填充列表
		loadCards();
	}

	/**
	 * 删除原有，注册新的
	 */
	public void loadCards() {
		// Both the view and the backing list are cleared, so calling loadCards again replaces the
		// entries rather than appending to them.
		cardList.clear();
		cards.clearAll();

		// Twenty-seven entries are added, all in the same descriptor format and differing only in
		// the name segment.
		cards.addItem("名称：巨熊红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：健康红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：疾风红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：智慧红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：生命红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：魔力红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：破坏红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：破败红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：铁壁红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：帷幕红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：鹰眼红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：狂暴红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：守护红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：治愈红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：灵犀红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：迅捷红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：偷窃红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：贪婪红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：致命红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：畏惧红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：荆棘红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：城墙红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：物理领悟红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：魔法领悟红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：恶魔凝视红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：守护天神红色，介绍：自选开局命格，类型：命格，");
		cards.addItem("名称：大天使红色，介绍：自选开局命格，类型：命格，");

		// The adapter wraps cards only after all entries are added, and the view factory is
		// attached after the adapter is set.
		cardAdapter = new ItemListAdapter(cards);
		cardList.setAdapter(cardAdapter);
		cardAdapter.setViewFactory(new ZixmgItemBinder(this));
	}

	@Override
	public void initData() {
		// 数据绑定监听
		bindClaimClick();
	}

	public void bindClaimClick() {
		// Tapping an item is handled by ZixmgClaimAction, which receives this activity.
		cardList.setOnItemClickListener(new ZixmgClaimAction(this));
	}

	/**
	 * 添加到背包
	 */
	public void addToBackpack(String card, String typeName) {
		int bagCount = 0;
		// The query joins rows with "/" and columns with "-", so splitting on "/" yields one
		// string per bag row.
		String[] rows = StringUtils.split(DatabaseHelper.query("SELECT * FROM 命格背包;", "-", "/"), "/");
		for (int i = 0; i < ArrayUtils.length(rows); i++) {
			// bagCount ends up equal to the number of rows returned.
			bagCount += 1;
			String[] columns = StringUtils.split(rows[i], "-");
			String matchedName = "";
			if (columns[1].contains(card)) {
				matchedName = columns[1];
			}
		}
		// With 49 rows the insert proceeds and the bag reaches 50. With 50 or more rows the toast
		// is shown and nothing is inserted.
		if (bagCount >= 50) {
			showToast("背包容量已达上限");
			return;
		}
		// card must be a key registered in CardRegistry.table, and the stored value is expected to
		// be a CardData.
		CardData cardInfo = (CardData) CardRegistry.table.get(card);
		// Values are quoted and joined in column order: a random id, the name, '0', '1', typeName,
		// the card type, the value, '未锁', '0' and the note.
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
	public ComponentContainer buildCardRow() {
		// Every component is registered under a name, so callers can fetch the two labels by
		// "文本框2" and "文本框3".
		ComponentContainer views = new ComponentContainer();
		AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
		views.addComponent("aimmSWLPgHzIOmaT", root);
		root.setWidth(MATCH_PARENT);
		root.setHeight(MATCH_PARENT);

		LinearLayoutComponent row = new LinearLayoutComponent(this);
		views.addComponent("线性布局1", row);
		root.addChild(row);
		// These ids are set on the underlying views.
		row.getView().setId(1);
		row.setPadding(5);
		row.setWidth(MATCH_PARENT);
		row.setGravity(Gravity.CENTER_HORIZONTAL);
		row.setHeight(WRAP_CONTENT);

		LinearLayoutComponent textColumn = new LinearLayoutComponent(this);
		views.addComponent("线性布局2", textColumn);
		row.addChild(textColumn);
		textColumn.getView().setId(2);
		textColumn.setWidth(WRAP_CONTENT);
		textColumn.setOrientation(VERTICAL);
		// Weight 1 lets this block take the width left over inside row.
		textColumn.setWeight(1);
		textColumn.setHeight(WRAP_CONTENT);

		LabelView nameLabel = new LabelView(this);
		views.addComponent("文本框2", nameLabel);
		textColumn.addChild(nameLabel);
		nameLabel.getView().setId(4);
		nameLabel.setText("商店名称");
		nameLabel.setTextColor("#FFCACAD6");
		nameLabel.setWidth(WRAP_CONTENT);
		nameLabel.setBold(true);
		nameLabel.setHeight(WRAP_CONTENT);

		LabelView introLabel = new LabelView(this);
		views.addComponent("文本框3", introLabel);
		textColumn.addChild(introLabel);
		introLabel.getView().setId(5);
		introLabel.setText("商店介绍");
		introLabel.setTextSize(12);
		introLabel.setTextColor("#FFCACAD6");
		introLabel.setWidth(WRAP_CONTENT);
		introLabel.setBold(true);
		introLabel.setHeight(WRAP_CONTENT);
		return views;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public ChildView createRootView() {
		// cardList and the other fields are assigned here. loadCards and bindClaimClick both
		// dereference cardList, so this must run before either of them.
		AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
		root.setWidth(MATCH_PARENT);
		root.setHeight(MATCH_PARENT);

		contentLayout = new LinearLayoutComponent(this);
		root.addChild(contentLayout);
		contentLayout.getView().setId(1);
		contentLayout.setBackgroundColor("#FF313131");
		contentLayout.setWidth(MATCH_PARENT);
		contentLayout.setOrientation(VERTICAL);
		contentLayout.setHeight(MATCH_PARENT);

		titleText = new LabelView(this);
		contentLayout.addChild(titleText);
		titleText.getView().setId(2);
		titleText.setText("自选命格");
		titleText.setPadding(5);
		titleText.setTextSize(20);
		titleText.setTextColor("#FFCACAD6");
		titleText.setWidth(MATCH_PARENT);
		titleText.setBold(true);
		titleText.setGravity(Gravity.CENTER);
		titleText.setHeight(WRAP_CONTENT);

		divider = new LabelView(this);
		contentLayout.addChild(divider);
		divider.getView().setId(3);
		divider.setBackgroundColor("#4b000000");
		divider.setWidth(MATCH_PARENT);
		// A height of 1 with a translucent black background draws a thin separator line.
		divider.setHeight(1);

		cardList = new ChoiceListView(this);
		contentLayout.addChild(cardList);
		cardList.getView().setId(4);
		cardList.setDividerHeight(0);
		cardList.setWidth(MATCH_PARENT);
		// Weight 1 gives the list the vertical space left over after the title, the divider and
		// the popups.
		cardList.setWeight(1);
		// These placeholder items are cleared by loadCards before the real adapter is set.
		cardList.setItems("{项目一,项目二,项目三}");
		cardList.setHeight(MATCH_PARENT);

		// Both popups are added to the layout at wrap size, and no content is set on them here.
		popupOne = new PopupView(this);
		contentLayout.addChild(popupOne);
		popupOne.getView().setId(5);
		popupOne.setWidth(WRAP_CONTENT);
		popupOne.setHeight(WRAP_CONTENT);

		popupTwo = new PopupView(this);
		contentLayout.addChild(popupTwo);
		popupTwo.getView().setId(6);
		popupTwo.setWidth(WRAP_CONTENT);
		popupTwo.setHeight(WRAP_CONTENT);

		return root;
	}
}
