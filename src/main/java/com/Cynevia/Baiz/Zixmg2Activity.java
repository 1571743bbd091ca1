/*
 * An Android screen that shows a fixed list of selectable starting cards and can add a chosen card
 * as a row in the 命格背包 database table. createRootView builds the layout and assigns cardList,
 * which initUi's call to loadCards then fills, so the root view must exist before initUi runs.
 * initUi also builds CardRegistry's table, which addCardToInventory later reads by card name. Row
 * clicks go to a Zixmg2ClaimAction, and the static instance field lets other code reach the live
 * activity.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.VERTICAL;

public class Zixmg2Activity extends BaseActivity {
	/**
	 * Set by the instance initializer each time an activity is constructed, so it refers to the
	 * most recently created one; initUi calls through it.
	 */
	public static Zixmg2Activity instance = null;
	public LinearLayoutComponent contentLayout;
	public LabelView titleText;
	public LabelView divider;
	public ChoiceListView cardList;
	public PopupView popupOne;
	public PopupView popupTwo;
	
	/**
	 * Backing list for cardAdapter; each entry is one string of "label：value，" pairs.
	 */
	public ObjectList cards = new ObjectList();
	public ItemListAdapter cardAdapter;
	
	{
		instance = this;
	}
	
	@Override
	public void initUi() {
		super.initUi();
		instance.setActionBarVisible(false);
		instance.setStatusBarColor(Color.BLACK);
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		// addCardToInventory looks card names up in the table built here.
		CardRegistry.buildTable();
		loadCards();
		
	}
	public void loadCards() {
		// Both the list and cards are cleared first, so calling loadCards again rebuilds the
		// list instead of adding duplicates.
		cardList.clear();
		cards.clearAll();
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
		// A new adapter is built over the refilled list on every call, and the item view factory
		// is attached after setAdapter.
		cardAdapter = new ItemListAdapter(cards);
		cardList.setAdapter(cardAdapter);
		cardAdapter.setViewFactory(new Zixmg2ItemBinder(this));
	}
	@Override
	public void initData() {
		bindOptionList();
		
	}

	
	public void bindOptionList() {
		// Clicks on any row are handed to a listener that is given this activity.
		cardList.setOnItemClickListener(new Zixmg2ClaimAction(this));
	}
	
	public void addCardToInventory(String name, String owner) {
        // The query result joins columns with "-" and rows with "/", so splitting on "/" gives one
        // string per row; a stored value containing either character would shift the split.
        String[] rows = StringUtils.split(DatabaseHelper.query("SELECT * FROM 命格背包;", "-", "/"), "/");
        int len = ArrayUtils.length(rows);
        // The loop adds one per row, so total ends equal to len; for example, 3 stored rows give
        // total 3.
        int total = 0;
        for (int i = 0; i < len; i++) {
            total += 1;
            // Each row must have at least two "-"-separated columns, or parts[1] throws.
            String[] parts = StringUtils.split(rows[i], "-");
            if (parts[1].contains(name)) {
            	String matched = parts[1];
            }
        }
        // The bag holds fewer than 50 entries before it is full
        if (total < 50) {
        	// CardRegistry.buildTable() in initUi must have run first, and name must be a key
        	// in that table, or card is null and the getters below throw.
        	CardData card = (CardData) CardRegistry.table.get(name);
        	// Each value is wrapped in single quotes and joined with commas into one value list: a
        	// random id from RandomUtils.randomInt(1, 100000), then name, '0', '1', owner, type,
        	// value, '未锁', '0' and note, in the table's column order.
        	DatabaseHelper.insert("命格背包", "'" + RandomUtils.randomInt(1, 100000) + "','"
        		+ card.getName() + "','0','1','"
        		+ owner + "','"
        		+ card.getType() + "','"
        		+ card.getValue() + "','未锁','0','"
        		+ card.getNote() + "'");
        } else {
        	// Reached once the table already holds 50 or more rows; nothing is inserted.
        	showToast("背包容量已达上限");
        }
        
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public ChildView createRootView() {
		// The root fills the window and holds one vertical column: a title, a 1-pixel divider, the
		// list with weight 1 so it takes the remaining height, and two popups.
		AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
		root.setWidth(MATCH_PARENT);
		root.setHeight(MATCH_PARENT);
		contentLayout = new LinearLayoutComponent(this);
		root.addChild(contentLayout);
		// The view ids 1 to 6 are set within this tree; buildCardRow reuses ids 1, 2, 4 and 5 in
		// its own separate tree.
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
		divider.setHeight(1);
		cardList = new ChoiceListView(this);
		contentLayout.addChild(cardList);
		cardList.getView().setId(4);
		cardList.setDividerHeight(0);
		cardList.setWidth(MATCH_PARENT);
		cardList.setWeight(1);
		// loadCards clears these initial items and sets its own adapter.
		cardList.setItems("{项目一,项目二,项目三}");
		cardList.setHeight(MATCH_PARENT);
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
	
	/**
	 * Builds one row's view tree, with a name label above an intro label inside a padded column,
	 * and registers every component in the returned container under a string key so callers can
	 * fetch each part by that key.
	 */
	public ComponentContainer buildCardRow() {
		ComponentContainer result = new ComponentContainer();
		AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);
		// The keys given here are the only handles to these components once the method returns.
		result.addComponent("PJHsbjKIhKmckDSv", rootPanel);
		rootPanel.setWidth(MATCH_PARENT);
		rootPanel.setHeight(MATCH_PARENT);
		LinearLayoutComponent outerLayout = new LinearLayoutComponent(this);
		result.addComponent("线性布局1", outerLayout);
		rootPanel.addChild(outerLayout);
		outerLayout.getView().setId(1);
		outerLayout.setPadding(5);
		outerLayout.setWidth(MATCH_PARENT);
		outerLayout.setOrientation(VERTICAL);
		outerLayout.setHeight(WRAP_CONTENT);
		LinearLayoutComponent rowLayout = new LinearLayoutComponent(this);
		result.addComponent("线性布局2", rowLayout);
		outerLayout.addChild(rowLayout);
		rowLayout.getView().setId(2);
		rowLayout.setWidth(WRAP_CONTENT);
		rowLayout.setOrientation(VERTICAL);
		rowLayout.setWeight(1);
		rowLayout.setHeight(WRAP_CONTENT);
		LabelView nameLabel = new LabelView(this);
		result.addComponent("文本框2", nameLabel);
		rowLayout.addChild(nameLabel);
		nameLabel.getView().setId(4);
		nameLabel.setText("商店名称");
		nameLabel.setTextColor("#FFCACAD6");
		nameLabel.setWidth(WRAP_CONTENT);
		nameLabel.setBold(true);
		nameLabel.setHeight(WRAP_CONTENT);
		LabelView introLabel = new LabelView(this);
		result.addComponent("文本框3", introLabel);
		rowLayout.addChild(introLabel);
		introLabel.getView().setId(5);
		introLabel.setText("商店介绍");
		introLabel.setTextSize(12);
		introLabel.setTextColor("#FFCACAD6");
		introLabel.setWidth(WRAP_CONTENT);
		introLabel.setBold(true);
		introLabel.setHeight(WRAP_CONTENT);
		return result;
	}
}
