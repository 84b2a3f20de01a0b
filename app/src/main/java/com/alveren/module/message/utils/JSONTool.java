/*
 * Pretty-prints a JSON string in one pass, keeping the current nesting depth in tabNum. Opening
 * braces and brackets raise the depth and start a new indented line, and closing ones lower it and
 * go on a new line at the outer depth. Commas break the line and colons gain a trailing space. For
 * example {"a":1} becomes {, a tab-indented "a": 1, and } on three lines. strJson must not be
 * null.
 */
package com.alveren.module.message.utils;

/**  
 * Function: 格式化json格式字符串
 */
public class JSONTool {  
      
	/**
	 * 格式化json格式  
	 * 提供了调用接口 stringToJSON(String strJson)  
	 * 传入一个json格式的string  
	 * 返回一个格式化后的json格式string  
	 * @param strJson  
	 * @return String  
	 */  
	  public static String stringToJSON(String strJson) {  
        // 计数tab的个数  
        int tabNum = 0;  
        StringBuffer jsonFormat = new StringBuffer();  
        int length = strJson.length();  
      
        // Previous character, used only to keep an empty array "[]" on one line.
        char last = 0;  
        for (int i = 0; i < length; i++) {  
            char c = strJson.charAt(i);  
            if (c == '{') {
            	tabNum++;  
                jsonFormat.append(c + "\n");  
                jsonFormat.append(getSpaceOrTab(tabNum));  
            } else if (c == '}') {  
            	tabNum--;  
                jsonFormat.append("\n");  
                jsonFormat.append(getSpaceOrTab(tabNum));  
                jsonFormat.append(c);  
            } else if (c == '[') {
                // 遇到[
                tabNum++;  
                // Looks one character ahead so "[" followed by "]" gets no newline; the matching
                // ']' branch then checks last.
                char next = strJson.charAt(i + 1);  
                if (next == ']') {  
                    // 下一个字符如果是]，则不换行  
                    jsonFormat.append(c);  
                } else {  
                    // 下一个字符不是]
                    jsonFormat.append(c + "\n");  
                    jsonFormat.append(getSpaceOrTab(tabNum));  
                }  
            } else if (c == ']') {  
            	tabNum--;  
                if (last == '[') {
                    // 遇到]且上一个字符是[时，不换行  
                    jsonFormat.append(c);  
                } else {  
                    // 遇到]且上一个字符不是[时，换行  
                    jsonFormat.append("\n" + getSpaceOrTab(tabNum) + c);  
                }  
            } else {  
                // Commas and colons are formatted without changing depth; every other character,
                // including whitespace already in the input, is copied as is.
                appendWithoutUpdateTabNum(tabNum, jsonFormat, c);  
            }  
            last = c;  
        }  
        return jsonFormat.toString();  
    }  
      
	/**  
	 * 辅助上边的 stringToJSON(String strJson) 方法  
	 * 不处理 tab 相关的东西  
	 * @param tabNum	tab 的个数  
	 * @param jsonFormat    传出string  
	 * @param c		当前正在处理的char类型字符  
	 */  
    private static void appendWithoutUpdateTabNum(int tabNum, StringBuffer jsonFormat, char c) {  
        if (c == ',') {  
            jsonFormat.append(c + "\n");  
            jsonFormat.append(getSpaceOrTab(tabNum));  
        } else if (c == ':') {  
            jsonFormat.append(c + " ");  
        } else {  
            jsonFormat.append(c);  
        }  
    }
    
  
    /**  
     * 辅助上边的 stringToJSON(String strJson) 方法  
     * 解决对多个tab的处理  
     * @return String  
     */  
    private static String getSpaceOrTab(int tabNum) {  
        // Builds one tab per depth level; a zero or negative depth yields an empty string.
        StringBuffer sbTab = new StringBuffer();  
        for (int i = 0; i < tabNum; i++) {  
            sbTab.append('\t');  
        }  
        return sbTab.toString();  
    }

}
