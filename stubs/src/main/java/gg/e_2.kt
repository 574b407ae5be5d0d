// Stand-in: the ad SDK's animation condition that makes a layout change animate.
package gg

class e_2
