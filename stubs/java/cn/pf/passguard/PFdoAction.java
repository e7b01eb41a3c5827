/**
 * Stand-in for the PassGuard password-keyboard SDK (vendor jar), which no registry here serves:
 * an action {@link PFPassGuardEdit} runs when its keyboard shows or hides.
 */
package cn.pf.passguard;

public interface PFdoAction {
    void doActionFunction();
}
