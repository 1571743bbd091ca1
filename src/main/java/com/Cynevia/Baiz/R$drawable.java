package com.Cynevia.Baiz;

/**
 * R 文件会根据你的Android 工程目录下的资源文件自动生成，
 * 资源文件的修改和增加，都会重新生成本文件。
 */
public final class R$drawable {
		/**
		 * The number changes when resources are rebuilt, so use R$drawable.icon instead.
		 */
		public static final int icon = 2130771968;
}
