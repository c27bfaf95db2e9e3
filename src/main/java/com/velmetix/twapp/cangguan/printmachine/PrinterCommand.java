package com.velmetix.twapp.cangguan.printmachine;

/**
 * 打印机指令集：ESC 票据指令，TSC 标签指令，CPCL 便携打印指令。
 */
public enum PrinterCommand {
    ESC,
    TSC,
    CPCL
}
