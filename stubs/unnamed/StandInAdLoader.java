// Stand-in for the ads service's loader, which is not rebuilt: it keeps what it is asked to load
// and loads nothing.
package unnamed;

public class StandInAdLoader extends AdLoaderStub {
    public AdRequestParcel request;
    public int count;

    @Override
    public String zze() {
        return null;
    }

    @Override
    public String zzf() {
        return null;
    }

    @Override
    public void loadAd(AdRequestParcel request) {
        this.request = request;
    }

    @Override
    public void loadAds(AdRequestParcel request, int count) {
        this.request = request;
        this.count = count;
    }

    /**
     * Loading while it holds a request.
     */
    @Override
    public boolean isLoading() {
        return request != null;
    }
}
