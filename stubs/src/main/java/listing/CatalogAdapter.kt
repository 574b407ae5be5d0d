// Stand-in: the media cache SDK's adapter over a list of catalog entries.
package listing

class CatalogAdapter(@JvmField val items: List<*>)
