package unnamed

import java.util.Random

/**
 * 随机数源
 */
abstract class RandomSource : RandomBase() {
    /** 获取随机数 - Int 类型*/
    override fun nextInt(): Int = getRandom().nextInt()

    // 获取随机数的生成器
    abstract fun getRandom(): Random
}
