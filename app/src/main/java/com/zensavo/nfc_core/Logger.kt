package com.zensavo.nfc_core

class Logger private constructor() {


    companion object{
        fun get():Logger{
            return Inner.logger
        }
    }

    /**
     * Holder object: the single Logger is created on the first get() call, through class
     * initialisation.
     */
    private object Inner{
        val logger=Logger()
    }

    /**
     * Stays null until setUserPrinter is called; both println overloads drop their output until
     * then.
     */
    private var printer:Printer ? = null

    /**
     * 输出普通日志
     * @param tag 标签
     * @param message 日志内容
     */
    fun println(tag:String, message:String){
        printer?.println(tag,message)
    }

    /**
     * 输出异常信息
     * @param tag 标签
     * @param message 日志内容
     * @param exception 异常
     */
    fun println(tag:String,message:String,exception:Exception){
        printer?.println(tag, message, exception)
    }
    fun setUserPrinter(printer: Printer?){
        this.printer = printer
    }
}
