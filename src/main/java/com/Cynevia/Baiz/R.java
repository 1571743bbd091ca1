package com.Cynevia.Baiz;

/**
 * R 文件会根据你的Android 工程目录下的资源文件自动生成，
 * 资源文件的修改和增加，都会重新生成本文件。
 */
public final class R {
	public static final class drawable {
		/**
		 * The number changes when resources are rebuilt, so use R.drawable.icon instead.
		 */
		public static final int icon = 2130771968;
	}

	public static final class string {
		/**
		 * The number changes when resources are rebuilt, so use R.string.app_name instead.
		 */
		public static final int app_name = 2130837504;
	}

	public static final class style {
		/**
		 * The number changes when resources are rebuilt, so use R.style.AppTheme instead.
		 */
		public static final int AppTheme = 2130903040;
	}
}
