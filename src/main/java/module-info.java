/**
 * Exports the runtime utilities; requires CommonUtils and JetBrains annotations.
 */
module AtUtils {
    requires CommonUtils;
    requires org.jetbrains.annotations;
    exports com.bh.at.atutil;
}
