package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;

/**
 * Main game screen with a character info card, a list of 14 region names and a row of five tabs.
 * initUi fills the list and initData wires the clicks, and both read fields that createRootView
 * assigns.
 */
public class ZhujmActivity extends BaseActivity {
	
	public static ZhujmActivity instance; // 当前 Activity 单例
	public ItemListAdapter item_bag_adapter; // 列表适配器
	public RelativeLayoutComponent title_text; // 背景相对布局
	public LinearLayoutComponent card_container; // 卡片容器
	public CardLayoutComponent card_view1; // 卡片1
	public LinearLayoutComponent linear_layout1; // 线性布局1
	public ImageWidget icon_img; // 头像图片
	public LinearLayoutComponent linear_layout2; // 线性布局2
	public LabelView label_text1; // 标签1
	public LabelView label_text2; // 标签2
	public LabelView label_text3; // 标签3
	public LabelView label_text4; // 标签4
	public LabelView label_text5; // 标签5
	public LinearLayoutComponent linear_layout3; // 线性布局3
	public LabelView label_text6; // 标签6
	public LabelView label_text7; // 标签7
	public LabelView label_text8; // 标签8
	public LabelView label_text9; // 标签9
	public LabelView label_text10; // 标签10
	public LinearLayoutComponent linear_layout4; // 线性布局4
	public GridComponent item_bag; // 列表
	public LinearLayoutComponent linear_layout5; // 线性布局5
	public LabelView equip_source; // 角色按钮
	public LabelView item_bag_source; // 背包按钮
	public LabelView level_label; // 技能按钮
	public LabelView label_text11; // 宠物按钮
	public LabelView recruit; // 更多按钮
	
	public boolean busy = false;
	
	public ZhujmActivity() {
		// Each new instance overwrites the shared static reference, and initUi calls through it.
		instance = this;
	}
	
	@Override
	public void initUi() {
		super.initUi();
		// last_type is static and outlives this page, so it is cleared on every initUi.
		// last_index, which_sort and last_selected are not reset here.
		ZhujmActivity.last_type = "";
		// 设置ActionBar属性
		instance.setActionBarVisible(false);
		instance.setStatusBarColor(0xFF000000);
		
		// This runs on every initUi and removes the whole assets directory under the device-id
		// path before the database under the same path is opened.
		if (FileUtil.exists(getDataPath() + "/assets")) { // 删除 assets 目录
			FileUtil.delete(getDataPath() + "/assets");
		}
		
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		DatabaseHelper.open(getDataPath() + "/type.db"); // 打开数据库文件
		
		// item_bag must already exist from createRootView. The adapter wraps itemList before the
		// names are added, so the reloadBag call below is what shows them.
		item_bag_adapter = new ItemListAdapter(itemList);
		item_bag.setAdapter(item_bag_adapter);
		
		// The list is never cleared first, so each initUi call appends another full set of these
		// 14 names.
		itemList.addItem("死寂森林");
		itemList.addItem("东海域");
		itemList.addItem("冰霜之谷");
		itemList.addItem("一线峡谷");
		itemList.addItem("凛冬要塞");
		itemList.addItem("破败之城");
		itemList.addItem("龙息之谷");
		itemList.addItem("万象森林");
		itemList.addItem("血色之海");
		itemList.addItem("遗迹之塔");
		itemList.addItem("恐怖森林");
		itemList.addItem("远古沉船");
		itemList.addItem("蔚蓝群岛");
		itemList.addItem("先驱者冰原");
		
		reloadBag();// 刷新列表数据
	}
	
	public void bindResumeCheck() {
		// This method and bindStartRefresh both register a listener on the same page (resume here,
		// start there), and initData calls this one first.
		instance.setResumeListener(new IntegrityCheck(this));
	}
	
	public void bindStartRefresh() {
		instance.setActivityListener(new ZhujmInfoRefresher(this));
	}
	
	public void bindRoleTabClick() {
		// 角色
		equip_source.setOnClickListener(new OpenJiaosListener(this));
	}
	
	public void bindRoleLongClick() {
		// 角色
		equip_source.setOnLongClickListener(new RepairBackpackAction(this));
	}
	
	public void bindBagClick() {
		// 背包
		item_bag_source.setOnClickListener(new OpenBeibListener(this));
	}
	
	public void bindBagLongClick() {
		// 背包
		item_bag_source.setOnLongClickListener(new ZhujmRefreshAction(this));
	}
	
	public void bindSkillClick() {
		// 技能
		level_label.setOnClickListener(new OpenRenwjnListener(this));
	}
	
	public void bindPetClick() {
		// 宠物
		label_text11.setOnClickListener(new OpenChongwListener(this));
	}
	
	public void bindMoreClick() {
		// 更多
		recruit.setOnClickListener(new OpenGengdListener(this));
	}
	
	// 背包修复：删除数量为空的物品
	public void repairBagItems() {
		// Rows come back joined by / and columns by -, in SELECT order, so index 1 is 名称 and index
		// 3 is 数量. A - or / inside any value shifts these indices.
		String[] rows = StringUtils.split(DatabaseHelper.query("SELECT 编号,名称,类型,数量,技能道具,宠物道具,特殊道具,状态 FROM 背包库;", "-", "/"), "/");
		
		for (int index = 0; index < ArrayUtils.length(rows); index++) {
			
			String[] columns = StringUtils.split(rows[index], "-");
			String quantity = columns[3];
			String name = columns[1];
			// An empty 数量 marks the row for removal. The delete matches on 名称 and an empty 数量,
			// so a row of the same name that has a quantity stays.
			if (quantity.equals("")) {
				DatabaseHelper.execute("delete from 背包库 where 名称=? and ifnull(数量,'')='';", new Object[] {name});
			}
		}
		// The toast and saveKeyTimes run even when the table is empty or no row was deleted.
		showToast("修复成功");
		
		GameDataSaver.saveKeyTimes();
	}
	
	/**
	 * 重新加载列表数据
	 */
	public void reloadBag() {
		// This refreshes the adapter and reattaches it to item_bag, so both must already be set.
		item_bag_adapter.refresh();
		item_bag.setAdapter(item_bag_adapter);
	}
	
	/**
	 * These statics are shared by all ZhujmActivity instances and keep their values from one
	 * instance to the next.
	 */
	public static String last_type;
	public static int last_index;
	public static int which_sort;
	public static boolean last_selected;
	public void bindRegionRenderer() {
		// This installs the view factory for the region list. item_bag_adapter must exist, so
		// initUi has to run before initData.
		item_bag_adapter.setViewFactory(new BattleItemRenderer(this));
		
	}
	
	public void bindRegionClick() {
		item_bag.setOnItemClickListener(new TimeFetchAction(this));
	}
	
	public ObjectList itemList = new ObjectList();
	
	/*
	* 构建详细布局
	*/
	public ComponentContainer buildDetailLayout() {
		// Each call builds a fresh detail tree. None of its views are stored on this page's
		// fields, so callers reach them only through the returned container.
		ComponentContainer views = new ComponentContainer();
		
		// 创建根视图容器
		AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
		views.addComponent("GcTJfijBQPiwYzMM", root);
		
		// 设置视图属性
		root.getView().setId(1);
		root.setWidth(-1);
		root.setHeight(-1);
		
		// 创建子视图
		LinearLayoutComponent linear = new LinearLayoutComponent(this);
		views.addComponent("线性布局1", linear);
		root.addChild(linear);
		
		// 设置视图属性
		linear.getView().setId(3);
		linear.setPadding(5);
		linear.setWidth(-1);
		linear.setOrientation(1);
		linear.setBorderWidth(3);
		linear.setBorderColor("#FFCACAD6");
		// 1 | 16 is Android's centre in both directions, the same value as the 17 used on the tab
		// labels.
		linear.setGravity(1 | 16);
		linear.setHeight(-2);
		
		// 创建子视图
		LabelView name_label = new LabelView(this);
		views.addComponent("文本框1", name_label);
		linear.addChild(name_label);
		
		// 设置视图属性
		name_label.getView().setId(4);
		name_label.setText("文本框1");
		name_label.setTextSize(13);
		name_label.setTextColor("#FFCACAD6");
		name_label.setWidth(-2);
		name_label.setBold(true);
		name_label.setHeight(-2);
		
		// 创建子视图
		LabelView desc_label = new LabelView(this);
		views.addComponent("文本框2", desc_label);
		linear.addChild(desc_label);
		
		// 设置视图属性
		desc_label.getView().setId(5);
		desc_label.setText("文本框2");
		desc_label.setTextSize(10);
		desc_label.setTextColor("#FFCACAD6");
		desc_label.setWidth(-2);
		desc_label.setBold(true);
		desc_label.setGravity(1 | 16);
		desc_label.setHeight(-2);
		
		return views;
	}
	
	@Override
	public void initData() {
		// 绑定事件
		bindResumeCheck();
		bindStartRefresh();
		bindRoleTabClick();
		bindRoleLongClick();
		bindBagClick();
		bindBagLongClick();
		bindSkillClick();
		bindPetClick();
		bindMoreClick();
		bindRegionRenderer();
		bindRegionClick();
	}
	
	/**
	 * 初始化 ADRT 并创建 Activity
	 *
	 * @param savedInstanceState Activity 参数包
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// ADRT is set up before super.onCreate so it is ready for anything the base class runs
		// during creation.
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * 填充界面布局
	 *
	 * @return                 根布局视图
	 */
	@Override
	public ChildView createRootView() {
		
		// 创建根视图
		AbsoluteLayoutPanel main_view = new AbsoluteLayoutPanel(this);
		
		// 设置主视图属性
		main_view.setWidth(-1);
		main_view.setHeight(-1);
		
		// 创建子视图
		title_text = new RelativeLayoutComponent(this);
		main_view.addChild(title_text);
		
		// 设置视图属性
		title_text.getView().setId(1);
		// -1 and -2 follow Android's MATCH_PARENT and WRAP_CONTENT, and positive sizes such as 80
		// and 30 are fixed.
		title_text.setBackgroundColor("#FF313131");
		title_text.setWidth(-1);
		title_text.setHeight(-1);
		
		// 创建子视图
		card_container = new LinearLayoutComponent(this);
		title_text.addChild(card_container);
		
		// 设置视图属性
		card_container.getView().setId(2);
		card_container.setWidth(-1);
		card_container.setOrientation(1);
		card_container.setHeight(-1);
		
		// 创建子视图
		card_view1 = new CardLayoutComponent(this);
		card_container.addChild(card_view1);
		
		// 设置视图属性
		card_view1.getView().setId(6);
		card_view1.setBackgroundColor("#FF313131");
		card_view1.setWidth(-1);
		card_view1.setRadius(10);
		card_view1.setHeight(-2);
		
		// 创建子视图
		linear_layout1 = new LinearLayoutComponent(this);
		card_view1.addChild(linear_layout1);
		
		// 设置视图属性
		linear_layout1.getView().setId(7);
		linear_layout1.setPadding(5);
		linear_layout1.setWidth(-1);
		linear_layout1.setHeight(-1);
		
		// 创建子视图
		icon_img = new ImageWidget(this);
		linear_layout1.addChild(icon_img);
		
		// 设置视图属性
		icon_img.getView().setId(10);
		icon_img.setImage("tx1.png");
		icon_img.setWidth(80);
		icon_img.setPadding(5);
		icon_img.setBorderColor("#FF000000");
		icon_img.setHeight(80);
		
		// 创建子视图
		linear_layout2 = new LinearLayoutComponent(this);
		linear_layout1.addChild(linear_layout2);
		
		// 设置视图属性
		linear_layout2.getView().setId(22);
		linear_layout2.setWidth(-2);
		linear_layout2.setMarginLeft(5);
		linear_layout2.setOrientation(1);
		// This column and linear_layout3 both have weight 1, so they split the row width left
		// beside the 80-wide icon.
		linear_layout2.setWeight(1);
		linear_layout2.setGravity(16);
		linear_layout2.setHeight(-1);
		
		// 创建子视图
		label_text1 = new LabelView(this);
		linear_layout2.addChild(label_text1);
		
		// 设置视图属性
		label_text1.getView().setId(24);
		// Each info label starts with the 出错 placeholder and keeps it until other code sets its
		// text.
		label_text1.setText("【称号】：出错");
		label_text1.setTextSize(12);
		label_text1.setTextColor("#FFCACAD6");
		label_text1.setWidth(-2);
		label_text1.setBold(true);
		label_text1.setHeight(-2);
		
		// 创建子视图
		label_text2 = new LabelView(this);
		linear_layout2.addChild(label_text2);
		
		// 设置视图属性
		label_text2.getView().setId(25);
		label_text2.setText("【等级】：出错");
		label_text2.setTextSize(12);
		label_text2.setTextColor("#FFCACAD6");
		label_text2.setWidth(-2);
		label_text2.setBold(true);
		label_text2.setHeight(-2);
		
		// 创建子视图
		label_text3 = new LabelView(this);
		linear_layout2.addChild(label_text3);
		
		// 设置视图属性
		label_text3.getView().setId(26);
		label_text3.setText("【经验】：出错");
		label_text3.setTextSize(12);
		label_text3.setTextColor("#FFCACAD6");
		label_text3.setWidth(-2);
		label_text3.setBold(true);
		label_text3.setHeight(-2);
		
		// 创建子视图
		label_text4 = new LabelView(this);
		linear_layout2.addChild(label_text4);
		
		// 设置视图属性
		label_text4.getView().setId(27);
		label_text4.setText("【状态】：出错");
		label_text4.setTextSize(12);
		label_text4.setTextColor("#FFCACAD6");
		label_text4.setWidth(-2);
		label_text4.setBold(true);
		label_text4.setHeight(-2);
		
		// 创建子视图
		label_text5 = new LabelView(this);
		linear_layout2.addChild(label_text5);
		
		// 设置视图属性
		label_text5.getView().setId(28);
		label_text5.setText("【战力】：出错");
		label_text5.setTextSize(12);
		label_text5.setTextColor("#FFCACAD6");
		label_text5.setWidth(-2);
		label_text5.setBold(true);
		label_text5.setHeight(-2);
		
		// 创建子视图
		linear_layout3 = new LinearLayoutComponent(this);
		linear_layout1.addChild(linear_layout3);
		
		// 设置视图属性
		linear_layout3.getView().setId(23);
		linear_layout3.setWidth(-2);
		linear_layout3.setOrientation(1);
		linear_layout3.setWeight(1);
		linear_layout3.setHeight(-1);
		
		// 创建子视图
		label_text6 = new LabelView(this);
		linear_layout3.addChild(label_text6);
		
		// 设置视图属性
		label_text6.getView().setId(29);
		label_text6.setText("【编号】：出错");
		label_text6.setTextSize(12);
		label_text6.setTextColor("#FFCACAD6");
		label_text6.setWidth(-2);
		label_text6.setBold(true);
		label_text6.setHeight(-2);
		
		// 创建子视图
		label_text7 = new LabelView(this);
		linear_layout3.addChild(label_text7);
		
		// 设置视图属性
		label_text7.getView().setId(30);
		label_text7.setText("【勇者】：出错");
		label_text7.setTextSize(12);
		label_text7.setTextColor("#FFCACAD6");
		label_text7.setWidth(-2);
		label_text7.setBold(true);
		label_text7.setHeight(-2);
		
		// 创建子视图
		label_text8 = new LabelView(this);
		linear_layout3.addChild(label_text8);
		
		// 设置视图属性
		label_text8.getView().setId(31);
		label_text8.setText("【珂尔】：出错");
		label_text8.setTextSize(12);
		label_text8.setTextColor("#FFCACAD6");
		label_text8.setWidth(-2);
		label_text8.setBold(true);
		label_text8.setHeight(-2);
		
		// 创建子视图
		label_text9 = new LabelView(this);
		linear_layout3.addChild(label_text9);
		
		// 设置视图属性
		label_text9.getView().setId(32);
		label_text9.setText("【点券】：出错");
		label_text9.setTextSize(12);
		label_text9.setTextColor("#FFCACAD6");
		label_text9.setWidth(-2);
		label_text9.setBold(true);
		label_text9.setHeight(-2);
		
		// 创建子视图
		label_text10 = new LabelView(this);
		linear_layout3.addChild(label_text10);
		
		// 设置视图属性
		label_text10.getView().setId(33);
		label_text10.setText("【属性点】：出错");
		label_text10.setTextSize(12);
		label_text10.setTextColor("#FFCACAD6");
		label_text10.setWidth(-2);
		label_text10.setBold(true);
		label_text10.setHeight(-2);
		
		// 创建子视图
		linear_layout4 = new LinearLayoutComponent(this);
		card_container.addChild(linear_layout4);
		
		// 设置视图属性
		linear_layout4.getView().setId(34);
		linear_layout4.setWidth(-1);
		linear_layout4.setOrientation(1);
		// Weight 1 inside the vertical card_container lets the list area take the height left
		// between the info card and the tab row.
		linear_layout4.setWeight(1);
		linear_layout4.setHeight(-2);
		
		// 创建子视图
		item_bag = new GridComponent(this);
		linear_layout4.addChild(item_bag);
		
		// 设置视图属性
		item_bag.getView().setId(41);
		item_bag.setPadding(5);
		item_bag.setNumColumns(3);
		item_bag.setWidth(-1);
		item_bag.setVisible(true);
		item_bag.setHeight(-2);
		
		// 创建子视图
		linear_layout5 = new LinearLayoutComponent(this);
		card_container.addChild(linear_layout5);
		
		// 设置视图属性
		linear_layout5.getView().setId(35);
		linear_layout5.setPadding(5);
		linear_layout5.setWidth(-1);
		linear_layout5.setHeight(-2);
		
		// 创建子视图
		equip_source = new LabelView(this);
		linear_layout5.addChild(equip_source);
		
		// 设置视图属性
		equip_source.getView().setId(36);
		equip_source.setText("角色");
		equip_source.setTextColor("#FFCACAD6");
		equip_source.setWidth(-2);
		equip_source.setClickable(true);
		equip_source.setLongClickable(true);
		equip_source.setWeight(1);
		equip_source.setBold(true);
		equip_source.setGravity(17);
		equip_source.setHeight(30);
		
		// 创建子视图
		item_bag_source = new LabelView(this);
		linear_layout5.addChild(item_bag_source);
		
		// 设置视图属性
		item_bag_source.getView().setId(37);
		item_bag_source.setText("背包");
		item_bag_source.setTextColor("#FFCACAD6");
		item_bag_source.setWidth(-2);
		item_bag_source.setClickable(true);
		item_bag_source.setLongClickable(true);
		item_bag_source.setWeight(1);
		item_bag_source.setBold(true);
		item_bag_source.setGravity(17);
		item_bag_source.setHeight(30);
		
		// 创建子视图
		level_label = new LabelView(this);
		linear_layout5.addChild(level_label);
		
		// 设置视图属性
		level_label.getView().setId(39);
		level_label.setText("技能");
		level_label.setTextColor("#FFCACAD6");
		level_label.setWidth(-2);
		level_label.setClickable(true);
		level_label.setWeight(1);
		level_label.setBold(true);
		level_label.setGravity(17);
		level_label.setHeight(30);
		
		// 创建子视图
		label_text11 = new LabelView(this);
		linear_layout5.addChild(label_text11);
		
		// 设置视图属性
		label_text11.getView().setId(40);
		label_text11.setText("宠物");
		label_text11.setTextColor("#FFCACAD6");
		label_text11.setWidth(-2);
		label_text11.setClickable(true);
		label_text11.setWeight(1);
		label_text11.setBold(true);
		label_text11.setGravity(17);
		label_text11.setHeight(30);
		
		// 创建子视图
		recruit = new LabelView(this);
		linear_layout5.addChild(recruit);
		
		// 设置视图属性
		recruit.getView().setId(43);
		recruit.setText("更多");
		recruit.setTextColor("#FFCACAD6");
		recruit.setWidth(-2);
		recruit.setClickable(true);
		recruit.setWeight(1);
		recruit.setBold(true);
		recruit.setGravity(17);
		recruit.setHeight(30);
		
		// 返回根视图
		return main_view;
		
	}
}
