package com.alveren.coco.widget.wheelView.contract;

/**
 * 自定义WheelView接口
 */
public interface TextProvider {
    /**
     * 最终展示的文本
     * @return String text
     */
    String provideText();
}
