/*
 * Tablet subclass that reuses NewPasswordActivity unchanged and adds nothing of its own.
 */
package com.elvodor.foresight.view.signIn.tabletActivities;

import com.elvodor.foresight.view.signIn.NewPasswordActivity;

public class NewPasswordActivityTablet extends NewPasswordActivity {
}
