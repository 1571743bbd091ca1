package com.Cynevia.Baiz;

import android.graphics.Color;

public class ZhandjmActivity extends BaseActivity {
    public static ZhandjmActivity instance;
    public RelativeLayoutComponent context;
    public LinearLayoutComponent infoPanel;
    public LabelView mapAreaLabel;
    public LabelView mapDivider;

    public StateStore dataStore = new StateStore();

    public LinearLayoutComponent bottomBar;
    public LinearLayoutComponent projectRow1;
    public ChoiceListView playerList;
    public LinearLayoutComponent projectRow2;
    public ChoiceListView secondList;
    public ObjectList allyRoster = new ObjectList();
    public ObjectList enemyData = new ObjectList();
    public LabelView levelLabel;

    public LinearLayoutComponent battleLayout;
    public LinearLayoutComponent battleInfoLayout;

    public LabelView battleTitle;
    public LabelView monsterPowerText;


    public ScrollComponent battleScroll;
    public LabelView logView;

    public LinearLayoutComponent battleButtons;
    public LabelView shopButton;
    /**
     * These initializers copy ZhujmActivity's static values once, at construction. Later changes
     * there are not seen by this screen.
     */
    public String mapName = ZhujmActivity.currentTitle;
    public LabelView battleButton;
    public LabelView exitBattleButton;

    public IconView animator;


    public LinearLayoutComponent roleButtons;
    public LabelView backButton;
    public LabelView menuButton;
    public LabelView exitButton;

    public ItemListAdapter allyGroup;
    public ItemListAdapter battleLoop;


    public int baseValue = ZhujmActivity.sortMode;
    public int defaultLevel = ZhujmActivity.pageIndex;


    public int baseLevel = 0;
    public String battleLog = "";
    public int bossIndex = 0;
    public int gold = 0;
    public int battleCount = 0;
    public int coins = 0;
    public int levelUpCount=0;
    public int bossCount = 0;
    public String evalLog = "";
    public int dropChance = 5;
    public int actorIndex = 0;
    public int currentIndex = 1;
    public String battleLog2 = "";


    public double averagePower = 0;
    public String label = "";


    public boolean finished = false;
    public int comboCount = 0;

    public int bossCount2 = 0;



    public String basicAttackName = "普通攻击";
    public int fightPower = 0;
    public int activeSkillCount = 0;
    public long lastUpdateTime = 0;

    public String bonusText = "";
    public double damageBonus = 0;
    public double defenseBonus = 0;

    public long sessionStart = TimeUtil.currentMillis();
    public String loginDate = "";

    public ZhandjmActivity() {
        // Every constructed screen overwrites this static, and the listener setters below go
        // through it, so they act on the most recently constructed screen.
        instance = this;
    }

    public void postUiTask() {
        instance.setKeyDownListener(new BackKeyExitHandler(this));
    }

    public void runBackgroundTask() {

        dataStore.set(new BattleStartCheck(this));
    }

    public boolean isInMultiWindow() {

        return isInMultiWindowMode();
    }

    @Override
    public void initUi() {
        super.initUi();
        instance.setActionBarVisible(false);
        instance.setStatusBarColor2(Color.BLACK);
        // The database must be open before the registries and loadGameState, which query it.
        GameDataSaver.savePath = GameDataSaver.keyOf(this);
        SqlDatabase.open(getDeviceId() + "/type.db");
        SkillRegistry.registerSkills();
        ItemTableInit.initItemTable();
        EquipRegistry.init();

        startBackgroundMusic();
        // This must run before loadGameState, which calls allyGroup.refresh(). allyGroup is only
        // assigned here, so the order matters.
        initPlayerLists();
        loadGameState();
        // The check runs after the state has loaded, so a split-screen launch still loads data
        // before it records false and exits.
        if (isInMultiWindow()) {
            showToast("游戏模式不支持分屏操作");
            dataStore.set(false);
            exitApplication();
        }

    }

    public void postRefreshTask2() {

        instance.setResumeListener(new BattleRefreshCallback(this));
    }

    public void startBackgroundMusic() {
        MusicPlayer.play(this, "gameyy.mp3");
        MusicPlayer.setLooping(true);
    }

    public void ensureMusicPlaying() {
        if (!MusicPlayer.isPlaying()) {
            startBackgroundMusic();
        }
    }

    public void refreshBattleView() {

        battleButton.setOnClickListener(new BattleResultShower(this));
    }

    public void refreshShopView() {

        shopButton.setOnClickListener(new DoubleRewardCheck(this));
    }

    public void refreshBackButton() {

        backButton.setOnClickListener(new OpenJiaosAction(this));
    }

    public void refreshMenuButton() {

        menuButton.setOnClickListener(new OpenRenwjnAction(this));

    }


    public void refreshExitButton() {

        exitButton.setOnClickListener(new OpenChongwAction(this));
    }

    public void refreshSkillButton() {

        exitBattleButton.setOnClickListener(new ResetGameAction(this));
    }


    public void loadGameState() {
        SkillRegistry.registerSkills();
        // This needs at least seven '-' separated fields in the settings row, or the [6] index
        // throws.
        RegionConfig.loadRegion(StringSplitter.split(SqlDatabase.query("其他设置", "id='1'", "-", "\n"), "-")[6]);

        // Log text collected in battleLog is moved to the view and then cleared, so it is shown
        // only once.
        logView.appendText(battleLog);
        battleLog = "";
        baseLevel = 0;
        comboCount = 0;
        // The floor suffix uses an exact name match, while the round choice below uses contains. A
        // name that only contains the tower name runs extra rounds without the floor label.
        if (mapName.equals("遗迹之塔")) {
            String ntliu = SqlDatabase.query("其他设置", "id='1'", "-", "\n");
            String[] ntliu1 = StringSplitter.split(ntliu, "-");
            mapAreaLabel.setText(mapName + "【" + ntliu1[1] + "层】");
        } else {
            mapAreaLabel.setText(mapName);
        }

        playerList.clear();
        secondList.clear();

        allyRoster.clearAll();

        enemyData.clearAll();

        String kstlj = SqlDatabase.query("系统设置", "id='1'", "-", "\n");
        String[] kstlj2 = StringSplitter.split(kstlj, "-");


        // the fifth system setting decides which side's stats are built first
        final int turnOrder = IntParser.parseInt(kstlj2[4]);
        // Any value other than 0 or 1 builds neither side's stats and leaves actorIndex and
        // currentIndex as they were.
        if (turnOrder == 0) {
            actorIndex = 0;
            currentIndex = 1;
            calculateStats();
            buildPetStats();
        }
        if (turnOrder == 1) {
            actorIndex = 1;
            currentIndex = 0;
            buildPetStats();
            calculateStats();
        }

        allyGroup.refresh();
        if (mapName.contains("遗迹之塔")) {
            runExtraRounds();
            monsterPowerText.setText("推荐战力:" + IntParser.format(averagePower));
        } else {

            runRounds();
            monsterPowerText.setText("推荐战力:" + IntParser.format(averagePower));
        }

        GameDataSaver.saveKeyTimes();
    }

    /**
     * Only the enemy side is cleared here. The ally list is kept, and the region comes from
     * mapName rather than the settings row.
     */
    public void resetBattle() {
        SkillRegistry.registerSkills();
        RegionConfig.loadRegion(mapName);
        logView.appendText(battleLog);
        battleLog = "";
        baseLevel = 0;
        comboCount = 0;
        if (mapName.equals("遗迹之塔")) {
            String ntliu = SqlDatabase.query("其他设置", "id='1'", "-", "\n");
            String[] ntliu1 = StringSplitter.split(ntliu, "-");
            mapAreaLabel.setText(mapName + "【" + ntliu1[1] + "层】");
        } else {
            mapAreaLabel.setText(mapName);
        }

        secondList.clear();

        enemyData.clearAll();
        runExtraRounds();
        GameDataSaver.saveKeyTimes();

    }


    public void initPlayerLists() {
        playerList.clear();
        allyRoster.clearAll();

        secondList.clear();
        enemyData.clearAll();
        final DataRow row = new DataRow();
        // The same row instance goes into both lists, so editing it through one list changes the
        // other.
        row.put("名称", "随风  LV:80");
        row.put("生命", "100");
        row.put("法力", "1000");
        row.put("最大生命", "1200");
        row.put("最大法力", "1200");

        allyRoster.addItem(row);
        allyGroup = new ItemListAdapter(allyRoster);
        playerList.setAdapter(allyGroup);
        enemyData.addItem(row);

        battleLoop = new ItemListAdapter(enemyData);
        secondList.setAdapter(battleLoop);

    }
}
