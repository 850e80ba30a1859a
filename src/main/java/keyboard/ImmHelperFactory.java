package keyboard;

import kotlin.jvm.functions.Function0;

/**
 * Builds the ImmHelper on first use of InputMethodLeakFixer's lazy holder.
 */
public final class ImmHelperFactory implements Function0<ImmHelper> {
    public static final ImmHelperFactory INSTANCE = new ImmHelperFactory();

    public final ImmHelper invoke() {
        return new ImmHelper();
    }
}
