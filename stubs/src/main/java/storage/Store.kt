// Stand-in: the ads SDK's settings store; its handlers run under the store's monitor.
package storage

class Store
