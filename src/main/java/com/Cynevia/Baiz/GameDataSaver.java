package com.Cynevia.Baiz;

/**
 * 游戏存档保存工具类
 */
public class GameDataSaver {

    /** 当前存档路径 */
    public static String savePath;

    /** 保存完成标志 */
    public static boolean saved;

    /**
     * 从 Activity 取得存档目录
     */
    public static String savePathOf(BaseActivity activity) {
        return activity.getDataPath();
    }

    /**
     * 读取 type.db，加密后写入 KeyTimes.txt
     */
    public static void saveKeyTimes() {
        // The flag is set before any file work.
        saved = true;
        // savePath must already be assigned. Callers set it from savePathOf just before calling this.
        String content = CryptoUtils.encrypt(
                FileUtil.readText(savePath + "/type.db"),
                "SAVE_KEY_16CHARS"
        );
        FileUtil.writeText(savePath + "/KeyTimes.txt", content);
    }
}
