// Stand-in: the ads SDK's context of one ad.
package ads

class AdContext
