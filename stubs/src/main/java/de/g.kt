// Stand-in: the media library's HTTP data source factory; kind is the factory's variant.
package de

class g(@JvmField val a: Int) : nc.g {
    override fun createDataSource_2(): nc.h_2 = object : nc.h_2 {}
}
