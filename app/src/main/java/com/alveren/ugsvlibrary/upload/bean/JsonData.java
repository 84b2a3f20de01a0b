package com.alveren.ugsvlibrary.upload.bean;

/**
 * Json数据;通用-json数据到实体类的数据转换时，使用这个接口，可以被约束
 */

public interface JsonData {

}
