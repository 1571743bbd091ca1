package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class Zixmg2Activity extends BaseActivity {
	public static Zixmg2Activity instance = null;
	public LinearLayoutComponent mLay1;
	public LabelView mText27;
	public LabelView mText11;
	public ChoiceListView mList26;
	public PopupView mButton28;
	public PopupView mButton29;
	
	public ObjectList inventory = new ObjectList();
	public ItemListAdapter cardAdapter;
	
	{
		// Each new instance replaces the static reference, so instance always points to the most
		// recently constructed activity.
		instance = this;
	}
	
	@Override
	public void initUi() {
		super.initUi();
		instance.setActionBarVisible(false);
		instance.setStatusBarColor(0xFF000000);
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		CardRegistry.buildTable();
		loadCards();
		
	}
	public void loadCards() {
		// Both the list and inventory are cleared first, so calling loadCards again rebuilds the
		// list instead of adding duplicates.
		mList26.clear();
		inventory.clearAll();
		// Every entry follows the same 名称/介绍/类型 pattern, and the order added here is the display
		// order.
		inventory.addItem("名称：巨熊红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：健康红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：疾风红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：智慧红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：生命红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：魔力红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：破坏红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：破败红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：铁壁红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：帷幕红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：鹰眼红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：狂暴红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：守护红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：治愈红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：灵犀红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：迅捷红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：偷窃红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：贪婪红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：致命红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：畏惧红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：荆棘红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：城墙红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：物理领悟红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：魔法领悟红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：恶魔凝视红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：守护天神红色，介绍：自选开局命格，类型：命格，");
		inventory.addItem("名称：大天使红色，介绍：自选开局命格，类型：命格，");
		cardAdapter = new ItemListAdapter(inventory);
		mList26.setAdapter(cardAdapter);
		cardAdapter.setViewFactory(new Zixmg2ItemBinder(this));
	}
	@Override
	public void initData() {
		bindOptionList();
		
	}

	
	public void bindOptionList() {
		mList26.setOnItemClickListener(new Zixmg2ClaimAction(this));
	}
	
	public void addCardToInventory(String name, String owner) {
        // Columns are joined with "-" and rows with "/"; the splits below must use the same
        // separators.
        String data = DatabaseHelper.query("SELECT * FROM 命格背包;", "-", "/");
        String[] rows = StringUtils.split(data, "/");
        int len = ArrayUtils.length(rows);
        // total counts every row in 命格背包, not only rows matching name, so the cap of 50 applies to
        // the whole table.
        int total = 0;
        for (int i = 0; i < len; i++) {
            total += 1;
            String[] parts = StringUtils.split(rows[i], "-");
            // Every row must have at least two "-"-separated fields, or parts[1] throws.
            if (parts[1].contains(name)) {
            	String matched = parts[1];
            }
        }
        // The inventory holds fewer than 50 entries before it is full
        if (total < 50) {
        	// CardRegistry.buildTable() in initUi must have run first, and name must be a key
        	// in that table, or data2 is null and the getters below throw.
        	CardData data2 = (CardData) CardRegistry.table.get(name);
        	// Values go in this fixed order: a random id from 1 to 100000, the name, 0, 1, owner,
        	// type, value, '未锁', 0 and the note. This order must match the column order of 命格背包.
        	DatabaseHelper.insert("命格背包", "'" + RandomUtils.randomInt(1, 100000) + "'," + "'" + data2.getName() + "'," + "'" + 0 + "'," +
    				"'" + 1 + "'," + "'" + owner + "'," + "'" + data2.getType()
    				+ "'," + "'" + data2.getValue() + "',"
    				+ "'未锁'," + "'" + 0 + "'," + "'"
    				+ data2.getNote() + "'");
        } else {
        	// Reached when the table already holds 50 or more rows; nothing is inserted.
        	showToast("背包容量已达上限");
        }
        
    }
	
	@Override
	public void onCreate(Bundle initData) {
		ADRT.init(this);
		super.onCreate(initData);
	}

	@Override
	public ChildView createRootView() {
		AbsoluteLayoutPanel panel8 = new AbsoluteLayoutPanel(this);
		panel8.setWidth(-1);
		panel8.setHeight(-1);
		mLay1 = new LinearLayoutComponent(this);
		panel8.addChild((ChildView) mLay1);
		mLay1.getView().setId(1);
		mLay1.setBackgroundColor("#FF313131");
		mLay1.setWidth(-1);
		mLay1.setOrientation(1);
		mLay1.setHeight(-1);
		mText27 = new LabelView(this);
		mLay1.addChild(mText27);
		mText27.getView().setId(2);
		mText27.setText("自选命格");
		mText27.setPadding(5);
		mText27.setTextSize(20);
		mText27.setTextColor("#FFCACAD6");
		mText27.setWidth(-1);
		mText27.setBold(true);
		mText27.setGravity(17);
		mText27.setHeight(-2);
		mText11 = new LabelView(this);
		mLay1.addChild(mText11);
		mText11.getView().setId(3);
		mText11.setBackgroundColor("#4b000000");
		mText11.setWidth(-1);
		mText11.setHeight(1);
		mList26 = new ChoiceListView(this);
		mLay1.addChild(mList26);
		mList26.getView().setId(4);
		mList26.setDividerHeight(0);
		mList26.setWidth(-1);
		mList26.setWeight(1);
		mList26.setItems("{项目一,项目二,项目三}");
		mList26.setHeight(-1);
		mButton28 = new PopupView(this);
		mLay1.addChild(mButton28);
		mButton28.getView().setId(5);
		mButton28.setWidth(-2);
		mButton28.setHeight(-2);
		mButton29 = new PopupView(this);
		mLay1.addChild(mButton29);
		mButton29.getView().setId(6);
		mButton29.setWidth(-2);
		mButton29.setHeight(-2);
		return panel8;
	}
	
	/**
	 * Each component is registered in result under its key and is also added to its parent.
	 */
	public ComponentContainer buildLayoutTree() {
		ComponentContainer result = new ComponentContainer();
		AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);
		result.addComponent("PJHsbjKIhKmckDSv", rootPanel);
		rootPanel.setWidth(-1);
		rootPanel.setHeight(-1);
		LinearLayoutComponent outerLayout = new LinearLayoutComponent(this);
		result.addComponent("线性布局1", outerLayout);
		rootPanel.addChild((ChildView) outerLayout);
		outerLayout.getView().setId(1);
		outerLayout.setPadding(5);
		outerLayout.setWidth(-1);
		outerLayout.setOrientation(1);
		outerLayout.setHeight(-2);
		LinearLayoutComponent rowLayout = new LinearLayoutComponent(this);
		result.addComponent("线性布局2", rowLayout);
		outerLayout.addChild((ChildView) rowLayout);
		rowLayout.getView().setId(2);
		rowLayout.setWidth(-2);
		rowLayout.setOrientation(1);
		rowLayout.setWeight(1);
		rowLayout.setHeight(-2);
		LabelView nameLabel = new LabelView(this);
		result.addComponent("文本框2", nameLabel);
		rowLayout.addChild(nameLabel);
		nameLabel.getView().setId(4);
		nameLabel.setText("商店名称");
		nameLabel.setTextColor("#FFCACAD6");
		nameLabel.setWidth(-2);
		nameLabel.setBold(true);
		nameLabel.setHeight(-2);
		LabelView introLabel = new LabelView(this);
		result.addComponent("文本框3", introLabel);
		rowLayout.addChild(introLabel);
		introLabel.getView().setId(5);
		introLabel.setText("商店介绍");
		introLabel.setTextSize(12);
		introLabel.setTextColor("#FFCACAD6");
		introLabel.setWidth(-2);
		introLabel.setBold(true);
		introLabel.setHeight(-2);
		return result;
	}
}
