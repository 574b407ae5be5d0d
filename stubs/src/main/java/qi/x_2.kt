// Stand-in: kotlinx-coroutines' producer scope under the short name the code uses.
package qi

typealias x_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
