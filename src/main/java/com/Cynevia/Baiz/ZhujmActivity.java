/*
 * Builds the main game page and wires its behaviour: a header card with an avatar and ten status
 * labels, a three-column grid of map regions, and a bottom row of five tabs. createRootView
 * assembles the views and keeps them in fields. initUi then clears the static selectedMap, deletes
 * an assets directory under the data path if one exists, sets the save path, opens type.db and
 * fills regionNames, which region_adapter wraps. initData attaches the resume and start listeners,
 * the tab click and long-click actions, the region item renderer and the region click action, each
 * built with this page. The static selectedMap, mapLevel, maxMonsters and last_selected are shared
 * by every instance, and repairBagItems deletes bag rows whose quantity is empty and then saves.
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
 * Fields are filled in two stages: the view fields by createRootView and region_adapter by initUi,
 * so initData, which uses both, must come after them.
 */
public class ZhujmActivity extends BaseActivity {
	
	/**
	 * Overwritten by each constructor call, so it refers to the most recently constructed main
	 * page.
	 */
	public static ZhujmActivity instance; // 当前 Activity 单例
	/**
	 * Created in initUi over regionNames and null until then.
	 */
	public ItemListAdapter region_adapter; // 列表适配器
	public RelativeLayoutComponent background_layout; // 背景相对布局
	public LinearLayoutComponent card_container; // 卡片容器
	public CardLayoutComponent info_card; // 卡片1
	public LinearLayoutComponent info_row; // 线性布局1
	public ImageWidget icon_img; // 头像图片
	public LinearLayoutComponent left_column; // 线性布局2
	/**
	 * These ten labels start with placeholder text ending in 出错, and nothing in this class changes
	 * their text after createRootView.
	 */
	public LabelView title_label; // 标签1
	public LabelView level_label; // 标签2
	public LabelView exp_label; // 标签3
	public LabelView state_label; // 标签4
	public LabelView power_label; // 标签5
	public LinearLayoutComponent right_column; // 线性布局3
	public LabelView id_label; // 标签6
	public LabelView brave_label; // 标签7
	public LabelView keer_label; // 标签8
	public LabelView coupon_label; // 标签9
	public LabelView attr_point_label; // 标签10
	public LinearLayoutComponent list_area; // 线性布局4
	public GridComponent region_list; // 列表
	public LinearLayoutComponent tab_row; // 线性布局5
	public LabelView role_tab; // 角色按钮
	public LabelView bag_tab; // 背包按钮
	public LabelView skill_tab; // 技能按钮
	public LabelView pet_tab; // 宠物按钮
	public LabelView more_tab; // 更多按钮
	
	public boolean busy = false;
	
	public ZhujmActivity() {
		// Set before any lifecycle method so that initUi can call through instance.
		instance = this;
	}
	
	@Override
	public void initUi() {
		// The base initialization runs before the page clears selectedMap and sets up storage, the
		// database and the region list.
		super.initUi();
		// selectedMap is static and outlives this page, so it is cleared on every initUi.
		// mapLevel, maxMonsters and last_selected are not reset here.
		ZhujmActivity.selectedMap = "";
		// 设置ActionBar属性
		instance.setActionBarVisible(false);
		instance.setStatusBarColor(Color.BLACK);
		
		// The existence check means the delete runs only when an assets directory is present; when
		// one is present, it is removed on every initUi.
		if (FileUtil.exists(getDataPath() + "/assets")) { // 删除 assets 目录
			FileUtil.delete(getDataPath() + "/assets");
		}
		
		// The save path is set before type.db is opened; both paths come from this activity.
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		// repairBagItems reads and deletes through DatabaseHelper, so it depends on this open
		// having happened first.
		DatabaseHelper.open(getDataPath() + "/type.db"); // 打开数据库文件
		
		// region_list must already exist from createRootView. The adapter wraps regionNames before the
		// names are added, so the reloadRegionList call below is what shows them.
		region_adapter = new ItemListAdapter(regionNames);
		region_list.setAdapter(region_adapter);
		
		// Fourteen names are appended in display order. regionNames is not cleared first, so each
		// initUi call on one page appends all fourteen again.
		regionNames.addItem("死寂森林");
		regionNames.addItem("东海域");
		regionNames.addItem("冰霜之谷");
		regionNames.addItem("一线峡谷");
		regionNames.addItem("凛冬要塞");
		regionNames.addItem("破败之城");
		regionNames.addItem("龙息之谷");
		regionNames.addItem("万象森林");
		regionNames.addItem("血色之海");
		regionNames.addItem("遗迹之塔");
		regionNames.addItem("恐怖森林");
		regionNames.addItem("远古沉船");
		regionNames.addItem("蔚蓝群岛");
		regionNames.addItem("先驱者冰原");
		
		reloadRegionList();// 刷新列表数据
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
		role_tab.setOnClickListener(new OpenJiaosListener(this));
	}
	
	public void bindRoleLongClick() {
		// 角色
		role_tab.setOnLongClickListener(new RepairEquipBagAction(this));
	}
	
	public void bindBagClick() {
		// 背包
		bag_tab.setOnClickListener(new OpenBeibListener(this));
	}
	
	public void bindBagLongClick() {
		// 背包
		bag_tab.setOnLongClickListener(new RepairBagItemsAction(this));
	}
	
	public void bindSkillClick() {
		// 技能
		skill_tab.setOnClickListener(new OpenRenwjnListener(this));
	}
	
	public void bindPetClick() {
		// 宠物
		pet_tab.setOnClickListener(new OpenChongwListener(this));
	}
	
	public void bindMoreClick() {
		// 更多
		more_tab.setOnClickListener(new OpenGengdListener(this));
	}
	
	// 背包修复：删除数量为空的物品
	public void repairBagItems() {
		// The row split uses '/' and the column split uses '-', the same separators passed to the
		// query. Columns follow the SELECT order 编号,名称,类型,数量,…, so index 1 is the name and index 3
		// the quantity; for a row 5-药水-道具-3-…, name is 药水 and quantity is 3.
		String[] rows = StringUtils.split(DatabaseHelper.query("SELECT 编号,名称,类型,数量,技能道具,宠物道具,特殊道具,状态 FROM 背包库;", "-", "/"), "/");
		
		for (int index = 0; index < ArrayUtils.length(rows); index++) {
			
			String[] columns = StringUtils.split(rows[index], "-");
			String quantity = columns[3];
			String name = columns[1];
			// An empty 数量 marks the row for removal. The delete matches on 名称 and an empty 数量,
			// so a row of the same name that has a quantity stays.
			if (quantity.equals("")) {
				// ifnull maps a NULL 数量 to '', so rows whose quantity is NULL or empty both match,
				// and the name is bound as a parameter. If several empty rows share a name, the
				// first delete removes them all and the later ones match nothing.
				DatabaseHelper.execute("delete from 背包库 where 名称=? and ifnull(数量,'')='';", new Object[] {name});
			}
		}
		// The toast shows after the loop whatever number of rows was deleted, including zero.
		showToast("修复成功");
		
		// GameDataSaver.saveKeyTimes runs last, after every delete in the loop has been issued.
		GameDataSaver.saveKeyTimes();
	}
	
	/**
	 * 重新加载列表数据
	 */
	public void reloadRegionList() {
		// This refreshes the adapter and reattaches it to region_list, so both must already be set.
		region_adapter.refresh();
		region_list.setAdapter(region_adapter);
	}
	
	/**
	 * Being static, these four values are shared by every ZhujmActivity and outlive any single
	 * page.
	 */
	public static String selectedMap;
	public static int mapLevel;
	public static int maxMonsters;
	public static boolean last_selected;
	public void bindRegionRenderer() {
		// This installs the view factory for the region list. region_adapter must exist, so
		// initUi has to run before initData.
		region_adapter.setViewFactory(new RegionItemRenderer(this));
		
	}
	
	public void bindRegionClick() {
		// A TimeFetchAction built with this page handles taps on region grid items, and
		// region_list must already exist from createRootView.
		region_list.setOnItemClickListener(new TimeFetchAction(this));
	}
	
	/**
	 * Initialized when the page is constructed, so it exists before initUi wraps it in
	 * region_adapter.
	 */
	public ObjectList regionNames = new ObjectList();
	
	/*
	* 构建地图列表的一行
	*/
	public ComponentContainer buildRegionRow() {
		// Each call builds a fresh row and returns it in a ComponentContainer keyed by name, so a
		// caller can look up the two labels by the keys 文本框1 and 文本框2. The ids 1, 3, 4 and 5
		// repeat in every row but stay distinct within one row.
		ComponentContainer views = new ComponentContainer();
		
		// 创建根视图容器
		AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
		views.addComponent("GcTJfijBQPiwYzMM", root);
		
		// 设置视图属性
		root.getView().setId(1);
		root.setWidth(MATCH_PARENT);
		root.setHeight(MATCH_PARENT);
		
		// 创建子视图
		LinearLayoutComponent linear = new LinearLayoutComponent(this);
		views.addComponent("线性布局1", linear);
		root.addChild(linear);
		
		// 设置视图属性
		linear.getView().setId(3);
		linear.setPadding(5);
		linear.setWidth(MATCH_PARENT);
		linear.setOrientation(VERTICAL);
		// A border of width 3 in the light text colour outlines each row cell.
		linear.setBorderWidth(3);
		linear.setBorderColor("#FFCACAD6");
		linear.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		linear.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		LabelView name_label = new LabelView(this);
		views.addComponent("文本框1", name_label);
		linear.addChild(name_label);
		
		// 设置视图属性
		name_label.getView().setId(4);
		// Both labels start with their key name as placeholder text, and the name label is larger
		// at 13 than the description at 10.
		name_label.setText("文本框1");
		name_label.setTextSize(13);
		name_label.setTextColor("#FFCACAD6");
		name_label.setWidth(WRAP_CONTENT);
		name_label.setBold(true);
		name_label.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		LabelView desc_label = new LabelView(this);
		views.addComponent("文本框2", desc_label);
		linear.addChild(desc_label);
		
		// 设置视图属性
		desc_label.getView().setId(5);
		desc_label.setText("文本框2");
		desc_label.setTextSize(10);
		desc_label.setTextColor("#FFCACAD6");
		desc_label.setWidth(WRAP_CONTENT);
		desc_label.setBold(true);
		desc_label.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		desc_label.setHeight(WRAP_CONTENT);
		
		return views;
	}
	
	/**
	 * Every binding below dereferences a field set earlier: the tabs and region_list from
	 * createRootView, and region_adapter from initUi.
	 */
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
		// ADRT is initialized before super.onCreate, so it is in place before the base creation
		// work runs.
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
		main_view.setWidth(MATCH_PARENT);
		main_view.setHeight(MATCH_PARENT);
		
		// 创建子视图
		background_layout = new RelativeLayoutComponent(this);
		// background_layout fills the root and carries the dark page colour, and card_container
		// inside it stacks the info card, the region list area and the tab row from top to bottom.
		main_view.addChild(background_layout);
		
		// 设置视图属性
		background_layout.getView().setId(1);
		// Positive sizes such as 80 and 30 are fixed.
		background_layout.setBackgroundColor("#FF313131");
		background_layout.setWidth(MATCH_PARENT);
		background_layout.setHeight(MATCH_PARENT);
		
		// 创建子视图
		card_container = new LinearLayoutComponent(this);
		background_layout.addChild(card_container);
		
		// 设置视图属性
		card_container.getView().setId(2);
		card_container.setWidth(MATCH_PARENT);
		card_container.setOrientation(VERTICAL);
		card_container.setHeight(MATCH_PARENT);
		
		// 创建子视图
		info_card = new CardLayoutComponent(this);
		card_container.addChild(info_card);
		
		// 设置视图属性
		info_card.getView().setId(6);
		info_card.setBackgroundColor("#FF313131");
		info_card.setWidth(MATCH_PARENT);
		// The card rounds its corners with radius 10 and wraps its height to the info row.
		info_card.setRadius(10);
		info_card.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		info_row = new LinearLayoutComponent(this);
		info_card.addChild(info_row);
		
		// 设置视图属性
		info_row.getView().setId(7);
		info_row.setPadding(5);
		info_row.setWidth(MATCH_PARENT);
		info_row.setHeight(MATCH_PARENT);
		
		// 创建子视图
		icon_img = new ImageWidget(this);
		info_row.addChild(icon_img);
		
		// 设置视图属性
		icon_img.getView().setId(10);
		icon_img.setImage("tx1.png");
		// The avatar is a fixed 80 by 80 image loaded from tx1.png, with padding 5 inside that
		// box.
		icon_img.setWidth(80);
		icon_img.setPadding(5);
		icon_img.setBorderColor("#FF000000");
		icon_img.setHeight(80);
		
		// 创建子视图
		left_column = new LinearLayoutComponent(this);
		info_row.addChild(left_column);
		
		// 设置视图属性
		left_column.getView().setId(22);
		left_column.setWidth(WRAP_CONTENT);
		left_column.setMarginLeft(5);
		left_column.setOrientation(VERTICAL);
		// This column and right_column both have weight 1, so they split the row width left
		// beside the 80-wide icon.
		left_column.setWeight(1);
		left_column.setGravity(Gravity.CENTER_VERTICAL);
		left_column.setHeight(MATCH_PARENT);
		
		// 创建子视图
		title_label = new LabelView(this);
		left_column.addChild(title_label);
		
		// 设置视图属性
		title_label.getView().setId(24);
		title_label.setText("【称号】：出错");
		title_label.setTextSize(12);
		title_label.setTextColor("#FFCACAD6");
		title_label.setWidth(WRAP_CONTENT);
		title_label.setBold(true);
		title_label.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		level_label = new LabelView(this);
		left_column.addChild(level_label);
		
		// 设置视图属性
		level_label.getView().setId(25);
		level_label.setText("【等级】：出错");
		level_label.setTextSize(12);
		level_label.setTextColor("#FFCACAD6");
		level_label.setWidth(WRAP_CONTENT);
		level_label.setBold(true);
		level_label.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		exp_label = new LabelView(this);
		left_column.addChild(exp_label);
		
		// 设置视图属性
		exp_label.getView().setId(26);
		exp_label.setText("【经验】：出错");
		exp_label.setTextSize(12);
		exp_label.setTextColor("#FFCACAD6");
		exp_label.setWidth(WRAP_CONTENT);
		exp_label.setBold(true);
		exp_label.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		state_label = new LabelView(this);
		left_column.addChild(state_label);
		
		// 设置视图属性
		state_label.getView().setId(27);
		state_label.setText("【状态】：出错");
		state_label.setTextSize(12);
		state_label.setTextColor("#FFCACAD6");
		state_label.setWidth(WRAP_CONTENT);
		state_label.setBold(true);
		state_label.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		power_label = new LabelView(this);
		left_column.addChild(power_label);
		
		// 设置视图属性
		power_label.getView().setId(28);
		power_label.setText("【战力】：出错");
		power_label.setTextSize(12);
		power_label.setTextColor("#FFCACAD6");
		power_label.setWidth(WRAP_CONTENT);
		power_label.setBold(true);
		power_label.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		right_column = new LinearLayoutComponent(this);
		info_row.addChild(right_column);
		
		// 设置视图属性
		right_column.getView().setId(23);
		right_column.setWidth(WRAP_CONTENT);
		right_column.setOrientation(VERTICAL);
		right_column.setWeight(1);
		right_column.setHeight(MATCH_PARENT);
		
		// 创建子视图
		id_label = new LabelView(this);
		right_column.addChild(id_label);
		
		// 设置视图属性
		id_label.getView().setId(29);
		id_label.setText("【编号】：出错");
		id_label.setTextSize(12);
		id_label.setTextColor("#FFCACAD6");
		id_label.setWidth(WRAP_CONTENT);
		id_label.setBold(true);
		id_label.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		brave_label = new LabelView(this);
		right_column.addChild(brave_label);
		
		// 设置视图属性
		brave_label.getView().setId(30);
		brave_label.setText("【勇者】：出错");
		brave_label.setTextSize(12);
		brave_label.setTextColor("#FFCACAD6");
		brave_label.setWidth(WRAP_CONTENT);
		brave_label.setBold(true);
		brave_label.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		keer_label = new LabelView(this);
		right_column.addChild(keer_label);
		
		// 设置视图属性
		keer_label.getView().setId(31);
		keer_label.setText("【珂尔】：出错");
		keer_label.setTextSize(12);
		keer_label.setTextColor("#FFCACAD6");
		keer_label.setWidth(WRAP_CONTENT);
		keer_label.setBold(true);
		keer_label.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		coupon_label = new LabelView(this);
		right_column.addChild(coupon_label);
		
		// 设置视图属性
		coupon_label.getView().setId(32);
		coupon_label.setText("【点券】：出错");
		coupon_label.setTextSize(12);
		coupon_label.setTextColor("#FFCACAD6");
		coupon_label.setWidth(WRAP_CONTENT);
		coupon_label.setBold(true);
		coupon_label.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		attr_point_label = new LabelView(this);
		right_column.addChild(attr_point_label);
		
		// 设置视图属性
		attr_point_label.getView().setId(33);
		attr_point_label.setText("【属性点】：出错");
		attr_point_label.setTextSize(12);
		attr_point_label.setTextColor("#FFCACAD6");
		attr_point_label.setWidth(WRAP_CONTENT);
		attr_point_label.setBold(true);
		attr_point_label.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		list_area = new LinearLayoutComponent(this);
		card_container.addChild(list_area);
		
		// 设置视图属性
		list_area.getView().setId(34);
		list_area.setWidth(MATCH_PARENT);
		list_area.setOrientation(VERTICAL);
		// Weight 1 gives list_area the leftover height of card_container between the info card and
		// tab_row.
		list_area.setWeight(1);
		list_area.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		region_list = new GridComponent(this);
		list_area.addChild(region_list);
		
		// 设置视图属性
		region_list.getView().setId(41);
		region_list.setPadding(5);
		// With three columns, the fourteen region names fill four full rows and a fifth row of two
		// cells (14 = 3 × 4 + 2).
		region_list.setNumColumns(3);
		region_list.setWidth(MATCH_PARENT);
		region_list.setVisible(true);
		region_list.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		tab_row = new LinearLayoutComponent(this);
		card_container.addChild(tab_row);
		
		// 设置视图属性
		tab_row.getView().setId(35);
		tab_row.setPadding(5);
		tab_row.setWidth(MATCH_PARENT);
		tab_row.setHeight(WRAP_CONTENT);
		
		// 创建子视图
		role_tab = new LabelView(this);
		tab_row.addChild(role_tab);
		
		// 设置视图属性
		role_tab.getView().setId(36);
		role_tab.setText("角色");
		role_tab.setTextColor("#FFCACAD6");
		role_tab.setWidth(WRAP_CONTENT);
		role_tab.setClickable(true);
		// Only role_tab and bag_tab are long-clickable, matching the long-click listeners that
		// initData attaches to those two tabs.
		role_tab.setLongClickable(true);
		role_tab.setWeight(1);
		role_tab.setBold(true);
		role_tab.setGravity(Gravity.CENTER);
		// Each tab has weight 1 and a fixed height of 30, so the five tabs split the row's
		// leftover width equally.
		role_tab.setHeight(30);
		
		// 创建子视图
		bag_tab = new LabelView(this);
		tab_row.addChild(bag_tab);
		
		// 设置视图属性
		bag_tab.getView().setId(37);
		bag_tab.setText("背包");
		bag_tab.setTextColor("#FFCACAD6");
		bag_tab.setWidth(WRAP_CONTENT);
		bag_tab.setClickable(true);
		bag_tab.setLongClickable(true);
		bag_tab.setWeight(1);
		bag_tab.setBold(true);
		bag_tab.setGravity(Gravity.CENTER);
		bag_tab.setHeight(30);
		
		// 创建子视图
		skill_tab = new LabelView(this);
		tab_row.addChild(skill_tab);
		
		// 设置视图属性
		skill_tab.getView().setId(39);
		skill_tab.setText("技能");
		skill_tab.setTextColor("#FFCACAD6");
		skill_tab.setWidth(WRAP_CONTENT);
		skill_tab.setClickable(true);
		skill_tab.setWeight(1);
		skill_tab.setBold(true);
		skill_tab.setGravity(Gravity.CENTER);
		skill_tab.setHeight(30);
		
		// 创建子视图
		pet_tab = new LabelView(this);
		tab_row.addChild(pet_tab);
		
		// 设置视图属性
		pet_tab.getView().setId(40);
		pet_tab.setText("宠物");
		pet_tab.setTextColor("#FFCACAD6");
		pet_tab.setWidth(WRAP_CONTENT);
		pet_tab.setClickable(true);
		pet_tab.setWeight(1);
		pet_tab.setBold(true);
		pet_tab.setGravity(Gravity.CENTER);
		pet_tab.setHeight(30);
		
		// 创建子视图
		more_tab = new LabelView(this);
		tab_row.addChild(more_tab);
		
		// 设置视图属性
		more_tab.getView().setId(43);
		more_tab.setText("更多");
		more_tab.setTextColor("#FFCACAD6");
		more_tab.setWidth(WRAP_CONTENT);
		more_tab.setClickable(true);
		more_tab.setWeight(1);
		more_tab.setBold(true);
		more_tab.setGravity(Gravity.CENTER);
		more_tab.setHeight(30);
		
		// 返回根视图
		return main_view;
		
	}
}
