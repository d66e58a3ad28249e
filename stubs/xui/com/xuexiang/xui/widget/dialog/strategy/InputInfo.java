// Stand-in for XUI's InputInfo (com.xuexiang.xui.widget.dialog.strategy), written from the project's callers.
package com.xuexiang.xui.widget.dialog.strategy;

public class InputInfo {
    private final int inputType;
    private final String hint;
    private String preFill;

    public InputInfo(int inputType, String hint) {
        this.inputType = inputType;
        this.hint = hint;
    }

    public InputInfo setPreFill(String preFill) {
        this.preFill = preFill;
        return this;
    }

    public int getInputType() { return inputType; }
    public String getHint() { return hint; }
    public String getPreFill() { return preFill; }
}
