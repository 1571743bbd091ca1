package com.Cynevia.Baiz;

import java.util.HashMap;

/**
 * One list row or battle actor: text values under their column or stat names (名称, 生命, …).
 */
public class DataRow extends HashMap<String, String> {
}
