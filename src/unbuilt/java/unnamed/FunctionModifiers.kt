package unnamed

/**
 * Adds the inline, external, suspend, operator and infix flags to a callable. isSuspend overrides
 * the flag that is also declared by a parent type.
 */
public interface FunctionModifiers<out R> : Callable<R>, Modifiable<R> {
    /**
     * The function modifier `inline`.
     */
    public val isInline: Boolean

    /**
     * The function modifier `external`.
     */
    public val isExternal: Boolean

    /**
     * The function modifier `suspend`.
     */
    override val isSuspend: Boolean

    /**
     * The function modifier `operator`.
     */
    public val isOperator: Boolean

    /**
     * The function modifier `infix`.
     */
    public val isInfix: Boolean
}
